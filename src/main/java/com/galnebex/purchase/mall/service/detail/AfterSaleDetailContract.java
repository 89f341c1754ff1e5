/*
 * Defines the view and presenter pair for the after-sale detail screen: the presenter loads,
 * revokes and times a refund by its id and exposes cached detail data, while the view receives
 * each result or a request to refresh.
 */
package com.galnebex.purchase.mall.service.detail;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundResidueTimeBean;

interface AfterSaleDetailContract {

    interface AfterSaleView extends BaseView {

        void showRefundDetail(RefundDetailBean refundDetailBean);

        void onRevokeSuccess(String refundId);

        void showResidueTime(RefundResidueTimeBean refundResidueTimeBean);

        void refreshPage();
    }

    interface AfterSalePresenter extends Presenter<AfterSaleDetailContract.AfterSaleView> {

        void loadRefundDetail(String refundId);

        void revokeRefund(String refundId);

        void loadResidueTime(String refundId);

        String getFlowText();

        String getItemImg();

        RefundDetailBean getRefundDetail();
    }
}
