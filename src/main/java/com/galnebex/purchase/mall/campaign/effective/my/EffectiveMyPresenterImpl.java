/*
 * Presenter that loads the list from PurchaseRepository and passes it to the view. It also opens
 * the commodity list screen with a filter built from the chosen entry's brand.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.EffectiveMyListBean.DataBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;

import java.util.List;

final class EffectiveMyPresenterImpl extends BasePresenter<EffectiveMyContract.View2>
        implements EffectiveMyContract.Presenter {


    public EffectiveMyPresenterImpl(PurchaseRepository mRepository) {
        super(mRepository);
    }

    @Override
    public void fetchList() {
        getRepository().getEffectiveList().subscribe(new BaseSubscriber<List<DataBean>>(this) {
            @Override
            public void onSuccess(List<DataBean> s) {
                handleList(s);
            }

            public void handleList(List<DataBean> dataBeanList) {
                // The base subscriber's success handling runs before the view receives the list.
                super.onSuccess(dataBeanList);
                getView().showList(dataBeanList);
            }
        });
    }

    @Override
    public void openCommodityList(DataBean dataBean) {
        CommodityFilterRequest request = new CommodityFilterRequest();
        // TextUtils.isEmpty is true for both null and empty, so in either case the request's brand
        // id stays unset.
        if (!TextUtils.isEmpty(dataBean.getBrandId())) {
            request.setBrandId(dataBean.getBrandId());
        }
        // The request is sent as a Parcelable extra under the key filter_key.
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list")
                .withParcelable("filter_key", request)
                .navigation();
    }
}
