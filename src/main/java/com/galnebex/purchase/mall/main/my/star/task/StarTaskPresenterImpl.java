/*
 * Loads the star-task data for one year from the repository and, on success, stores the yearly
 * task id and passes the data to the view. Switching years repeats the same request.
 * openTaskInfoPage only navigates to the web view route with a fixed page address.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.star.MyStarTsakDetailBean;

public final class StarTaskPresenterImpl extends BasePresenter<StarTaskContract.StarTaskView>
        implements StarTaskContract.StarTaskPresenter {


    /**
     * Yearly task id from the last successful load; it stays 0 until one arrives.
     */
    private int mId;

    StarTaskPresenterImpl(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    @Override
    public void openTaskInfoPage() {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                .withString("url", "http://cdn.mall.example/AppPage/nebula/taskInfo.html")
                .navigation();
    }

    @Override
    public void loadYearTask(String year) {
        // extras is presenter state reused across calls, so it is emptied before the year is put.
        extras.clear();
        extras.put("year", year);
        getRepository().getMyStarTaskDetail(extras).subscribe(new BaseSubscriber<MyStarTsakDetailBean>(this) {
            @Override
            public void onSuccess(MyStarTsakDetailBean data) {
                super.onSuccess(data);
                // The id is set before the view is told, so getId already returns the new id
                // during showYearTaskDetail.
                setId(data.getYearTaskId());
                getView().showYearTaskDetail(data);
            }
        });
    }

    @Override
    public void reloadYearTask(String year) {
        loadYearTask(year);
    }
}
