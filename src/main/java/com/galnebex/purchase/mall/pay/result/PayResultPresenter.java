/*
 * Drives the payment-result screen. It fetches commodities for the current address and hands the
 * list to the view, and it turns header and commodity clicks into router navigation. Only the
 * order-list path closes the screen, and only once the target has been reached.
 */
package com.galnebex.purchase.mall.pay.result;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CommodityBean;
import com.galnebex.purchase.data.bean.CommodityListBean;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.util.AppUtils;

import javax.inject.Inject;

final class PayResultPresenter extends BasePresenter<PayResultContract.View2> implements PayResultContract.Presenter {

    @Inject
    PayResultPresenter(PurchaseRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    public void loadData() {
        // The list is requested together with the current address, and results arrive through a
        // BaseSubscriber bound to this presenter.
        getRepository().getCommodityList(1, AppUtils.getCurrentAddress())
                .subscribe(new BaseSubscriber<CommodityListBean>(this) {
                    @Override
                    public void onSuccess(CommodityListBean commodityListBean) {
                        super.onSuccess(commodityListBean);
                        // The base onSuccess runs first, and only then is the list passed to the
                        // view.
                        getView().showCommodities(commodityListBean.getList());
                    }
                });
    }

    @Override
    public void onOrderListClick() {
        // Tab index 0 opens the order list on its first tab.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/order/all")
                .withInt("current_tab_index", 0)
                .navigation(getView().getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // The finish call waits for onArrival, so a route that is never reached
                        // leaves this screen open.
                        getView().finish();
                    }
                });
    }

    @Override
    public void onStrollClick() {
        AppUtils.openMainActivity();
    }

    @Override
    public void onCommodityClicked(CommodityBean commodity) {
        // Passes only the commodity's item id, under the key "itemId", with no callback, so this
        // screen stays open.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/commodity/detail")
                .withString("itemId", commodity.getItemId())
                .navigation();
    }
}
