/*
 * Pairs a cart view that redraws from a list of items and a number with a presenter bound to that
 * view. The presenter is given the items and a selected value, changes one item's count and
 * submits an order.
 */
package com.galnebex.purchase.dialog.cart;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.model.OauthZoneItem;
import com.galnebex.purchase.data.model.ReceiverAddress;

import java.util.List;

interface CommodityCartContract {

    interface CommodityCartView extends BaseView {
        void refreshCommodity(List<OauthZoneItem> cartCommodityList, int totalCount);
    }

    interface CommodityCartPresenter extends Presenter<CommodityCartView> {
        void updateCount(int count, int totalCount);

        void submitOrder(List<OauthZoneItem> params);

        void setCommodities(List<OauthZoneItem> cartSupplierList);

        void setCoupon(ReceiverAddress selectedCoupon);
    }

}
