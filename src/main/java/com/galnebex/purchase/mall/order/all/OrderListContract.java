/*
 * Pairs the order-list screen with its presenter. The View receives order pages, the total count
 * and the outcome of cancel, delete and remind actions. The Presenter loads pages by status type
 * and page number and runs the order actions.
 */
package com.galnebex.purchase.mall.order.all;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.OrderListBean.ListEntity;

import java.util.List;

interface OrderListContract {

    interface View extends BaseView {

        void reloadOrders();

        void showOrders(List<ListEntity> orders);

        void onCancelSuccess(String orderNo);

        void onDeleteSuccess(String orderNo);

        void onRemindSuccess(String secondaryOrderNo);

        void onCountUpdated(int count);
    }

    interface Presenter extends com.galnebex.purchase.base.Presenter<View> {

        /**
         * The refresh flag lets the view put off a reload until it is next shown or resumed.
         */
        boolean isNeedRefresh();

        void setNeedRefresh(boolean needRefresh);

        void setOrderType(int orderType);

        void loadOrders(int type, int pageNo);

        void cancelOrder(String orderNo);

        void deleteOrder(String orderNo);

        void confirmOrder(String orderNo, String secondaryOrderNo);

        void remindDeliver(String secondaryOrderNo);

        void reorder(String secondaryOrderNo);
    }
}
