/*
 * Splits the order detail screen into a view side and a presenter side. View2 receives display
 * calls for loading, empty state, the two countdown beans, the order detail and logistics data.
 * Presenter loads logistics for one package and runs the order actions, cancel, delete, confirm
 * receipt, remind delivery and apply for refund, each identified by an order number string.
 * Presenter also hands back the current order through getOrderDetail.
 */
package com.galnebex.purchase.mall.order.detail;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.bean.RefundDetail;
import com.galnebex.purchase.data.bean.OrderResidueShoppingTimeBean;
import com.galnebex.purchase.data.bean.OrderResidueTimeBean;
import com.galnebex.purchase.data.bean.order.OrderDetailBean;
import com.galnebex.purchase.data.bean.order.OrderDetailPackageBean;

/**
 * 契约：订单详情
 */

interface OrderDetailContract {

    /**
     * showLogistics receives its data as a RefundDetail object, and the two countdown calls take
     * separate bean types for shopping time and remaining time.
     */
    interface View2 extends BaseView {

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 隐藏加载中
         */
        void dismissLoading();

        /**
         * 显示数据为空
         */
        void showEmptyView();

        /**
         * 显示订单剩余购物时间
         *
         * @param timeBean 订单剩余购物时间实体
         */
        void showResidueShoppingTime(OrderResidueShoppingTimeBean timeBean);

        /**
         * 显示订单剩余时间
         *
         * @param timeBean 订单剩余时间实体
         */
        void showResidueTime(OrderResidueTimeBean timeBean);

        /**
         * 显示订单详情
         *
         * @param orderDetailBean 订单详情实体
         */
        void showOrderDetail(OrderDetailBean orderDetailBean);

        /**
         * 显示物流信息
         *
         * @param refundDetail 物流信息
         */
        void showLogistics(RefundDetail refundDetail);

    }

    /**
     * Bound to View2 through the base Presenter's type parameter; requestLogistics needs the
     * platform name, one package item and the whole current order together.
     */
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

        /**
         * 获取订单详情
         *
         * @return 订单详情
         */
        OrderDetailBean getOrderDetail();

        /**
         * 请求物流信息
         *
         * @param mallName           平台名称
         * @param itemBean           包裹信息实体
         * @param mCurrentOrderBean  当前订单实体
         */
        void requestLogistics(String mallName, OrderDetailPackageBean.ItemBean itemBean, OrderDetailBean mCurrentOrderBean);

        /**
         * 取消订单
         */
        void cancelOrder(String orderNo);

        /**
         * 删除订单
         */
        void deleteOrder(String orderNo);

        /**
         * 确认收货
         */
        void confirmReceipt(String orderNo);

        /**
         * 提醒发货
         */
        void remindDeliver(String orderNo);

        /**
         * 申请售后/申请退款
         */
        void applyRefund(String orderNo);

    }

}
