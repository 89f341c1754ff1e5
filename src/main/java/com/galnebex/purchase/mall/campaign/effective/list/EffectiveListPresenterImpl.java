/*
 * Loads one page of zones from the repository and hands the result to the view. Also opens a
 * zone's detail screen by route.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.EffectiveListBean;

final class EffectiveListPresenterImpl extends BasePresenter<EffectiveListContract.View2>
        implements EffectiveListContract.Presenter {

    EffectiveListPresenterImpl(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void loadPage(int pageNo) {
        // The shared extras map is cleared so keys from an earlier request are not sent again.
        extras.clear();
        extras.put("pageNo", pageNo);
        getRepository().getEffectiveCoupons(extras)
                .subscribe(new BaseSubscriber<EffectiveListBean>(this) {
                    @Override
                    public void onSuccess(EffectiveListBean bean) {
                        // The base subscriber's handling runs before the view is updated.
                        super.onSuccess(bean);
                        // The total is shown before the rows on every page.
                        getView().showTotal(bean.getTotal());
                        // The page number decides the mode: loadPage(1) replaces the list, and
                        // loadPage(3) appends to it.
                        getView().showList(bean.getList(), pageNo == 1);
                    }
                });
    }

    @Override
    public void openZone(EffectiveListBean.ListEntity zone) {
        // The zone id is sent as a string under juId to the detail route.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/campaign/effective")
                .withString("juId", String.valueOf(zone.getId()))
                .navigation();
    }
}
