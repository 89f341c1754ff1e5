/*
 * Loads a quarterly or yearly task detail by type, passes the result to the view, and opens the
 * finish-task route. The repository call is chosen inside Single.defer. As a result, extras are
 * filled and the request is picked only when the load is subscribed, not when loadTaskDetail is
 * called.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.star.QuarterOrYearTaskDetailBean;
import com.alibaba.android.arouter.launcher.ARouter;

public final class StarTaskDetailPresenterImpl extends BasePresenter<StarTaskDetailContract.StarTaskDetailView>
        implements StarTaskDetailContract.StarTaskDetailPresenter {

    StarTaskDetailPresenterImpl(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void loadTaskDetail(int type, int taskId, int taskSeasonId, String year) {

        // An unknown type reaches BaseSubscriber as an error, so onSuccess never runs and the view
        // is not updated.
        Single.defer(() -> fetchTaskDetail(year, type, taskId, taskSeasonId)).subscribe(new BaseSubscriber<QuarterOrYearTaskDetailBean>(this) {
            @Override
            public void onSuccess(QuarterOrYearTaskDetailBean data) {
                super.onSuccess(data);
                getView().showTaskDetail(data);
            }
        });
    }

    private SingleSource fetchTaskDetail(String year, int type, int taskId, int quarterNo) {
        // extras is reused presenter state, so clearing it keeps the quarterNo of an earlier
        // quarterly load out of a later yearly request.
        extras.clear();
        extras.put("year", year);
        // 2 年度任务, 1 季度任务
        if (type == 2) {
            return getRepository().getYearTaskDetail(taskId, extras);
        } else if (type == 1) {
            extras.put("quarterNo", quarterNo);
            return getRepository().getQuarterTaskDetail(taskId, extras);
        } else {
            return Single.error(new Throwable("must be have a mType"));
        }
    }

    @Override
    public void openFinishTask(String taskId, String year, int taskSeasonId) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/star/task/finish")
                .withString("task_id", taskId)
                .withString("year", year)
                .withString("task_seasion_id", String.valueOf(taskSeasonId))
                .navigation();
    }
}
