/*
 * Links the payment-result fragment to its presenter; the presenter loads commodities and reacts
 * to order-list, stroll and commodity clicks, and the view shows the loaded list.
 */
package com.galnebex.purchase.mall.pay.result;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CommodityBean;

import java.util.List;

interface PayResultContract {

    interface View2 extends BaseView {

        void showCommodities(List<CommodityBean> commodities);

    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        void loadData();

        void onOrderListClick();

        void onStrollClick();

        void onCommodityClicked(CommodityBean commodity);
    }

}
