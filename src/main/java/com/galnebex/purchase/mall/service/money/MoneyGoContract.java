/*
 * Pairs the refund-destination view, which renders one refund detail, with its presenter, which
 * loads that detail by refund number and reports back through showRefundDetail.
 */
package com.galnebex.purchase.mall.service.money;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.RefundDetailBean;

interface MoneyGoContract {

    interface MoneyGoView extends BaseView {
        void showRefundDetail(RefundDetailBean refundDetailBean);
    }

    interface MoneyGoPresenter extends Presenter<MoneyGoView> {
        void loadRefundDetail(String refundNo);
    }
}
