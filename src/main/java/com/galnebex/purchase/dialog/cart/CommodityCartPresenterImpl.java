/*
 * Presenter for the cart dialog. It keeps the cart's item list and a selected address-holding
 * value, both set by the view, and can change one item's count. On submit it opens the order
 * submission screen through ARouter. setCommodities keeps the caller's list by reference, so count
 * changes are written into that same list. submitOrder sends the stored items, grouped by
 * supplier, as JSON inside a parcelable parameter object.
 */
package com.galnebex.purchase.dialog.cart;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.data.model.PurchaseParams;
import com.galnebex.purchase.data.model.ReceiverAddress;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderHelper;

import java.util.List;

final class CommodityCartPresenterImpl extends BasePresenter<CommodityCartContract.CommodityCartView>
        implements CommodityCartContract.CommodityCartPresenter {
    private List<OauthZoneItem> commodities;
    private ReceiverAddress selectedCoupon;
    private final Gson gson;

    CommodityCartPresenterImpl(PurchaseRepository data, Gson gson) {
        super(data);
        this.gson = gson;
    }


    @Override
    public void submitOrder(List<OauthZoneItem> params) {
        PurchaseParams purchaseParams = new PurchaseParams();
        // The grouped cart travels as a JSON string in the order-number field of the parameters.
        purchaseParams.setOrderNo(gson.toJson(SubmitOrderHelper.groupCartBySupplier(commodities)));
        purchaseParams.setBuyCount(1);
        purchaseParams.setNeedsReceipt(true);
        purchaseParams.setIsOauthZoneBuy(1);

        // The address is copied only when a value was selected and it carries address info.
        // Otherwise the submit screen gets no address.
        if (selectedCoupon != null && selectedCoupon.getAddressInfoBean() != null) {
            purchaseParams.setAddressInfoBean(selectedCoupon.getAddressInfoBean());
        }

        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/order/submit")
                .withParcelable("submit_order_bo", purchaseParams)
                .navigation();
    }

    @Override
    public void setCommodities(List<OauthZoneItem> commodities) {
        this.commodities = commodities;
    }

    @Override
    public void setCoupon(ReceiverAddress selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }

    @Override
    public void updateCount(int count, int totalCount) {
        // count is used as an index. With 3 items, index 3 or higher returns without any change.
        if (CollectionUtils.size(commodities) <= count) {
            return;
        }
        commodities.get(count).setCount(totalCount);
        // The view gets the whole list, and the index that changed goes into its totalCount
        // argument.
        getView().refreshCommodity(commodities, count);
    }
}
