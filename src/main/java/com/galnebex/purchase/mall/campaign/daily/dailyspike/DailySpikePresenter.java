/*
 * Fetches daily spike data from the repository and passes the result to the view. It also routes
 * to the commodity detail page for a chosen item.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.DailySpikeBean;

public class DailySpikePresenter extends BasePresenter<DailySpikeContract.View2> implements DailySpikeContract.Presenter {

    public DailySpikePresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override public void loadSpikeData(String currentDate,String currentClientNo) {
        // The first argument goes to the repository as the date and the second as the client
        // number. The subscriber is built with this presenter.
        getRepository().getDailySpike(currentDate,currentClientNo).subscribe(new BaseSubscriber(this) {

            @Override public void onSuccess(Object o) {
                // The cast throws ClassCastException if the repository emits anything other than a
                // DailySpikeBean.
                handleSpikeData((DailySpikeBean)o);
            }

            public void handleSpikeData(DailySpikeBean dailySpikeBean) {
                // The base success handling runs before the view gets the data.
                super.onSuccess(dailySpikeBean);
                DailySpikePresenter.this.getView().showSpikeData(dailySpikeBean);
            }
        });
    }

    @Override public void openItemDetail(DailySpikeBean.ListBean listBean) {
        // Navigates to the detail route with the item id under the itemId key. A null listBean
        // throws here.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("itemId",listBean.getItemId())
                .navigation();
    }
}
