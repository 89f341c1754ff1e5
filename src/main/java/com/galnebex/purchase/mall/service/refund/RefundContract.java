/*
 * Contract between the refund screen and its presenter. View2 lists the four results the presenter
 * delivers, and Presenter lists the form state the view stores on it and the four requests it can
 * start.
 */
package com.galnebex.purchase.mall.service.refund;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.dialog.selector.SelectorOption;

import java.util.List;

interface RefundContract {

    /**
     * OnlyRefundPresenter calls each of these from a success or next handler, after the base
     * subscriber's hook.
     */
    interface View2 extends BaseView {

        void onReturnSubmitted();

        void showRefundPrice(RefundPriceComputationBean bean);

        void showSubmitResult(RefundSubmitResponseBean bean);

        void showRefundDetail(RefundDetailBean bean);
    }

    /**
     * The getters and setters only hold values for the view, and the request methods report back
     * through View2, not by return value.
     */
    interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
        double getFreight();

        void setFreight(double freight);

        double getRefundPrice();

        void setRefundPrice(double refundPrice);

        double getPayAmount();

        void setPayAmount(double payAmount);

        int getRefundQuantity();

        void setRefundQuantity(int refundQuantity);

        int getRefundType();

        void setRefundType(int refundType);

        void setRefundReason(SelectorOption item);

        /**
         * Returns the list the submit methods send, so the view adds photos to it directly.
         */
        List<SubmitRefundRequest.PhotoUploadEntity> getPhotos();

        // 计算退款金额
        void loadRefundPrice(String itemId, String itemSkuId, String secondaryOrderNo);

        // 提交退款
        void submitRefund(SubmitRefundRequest submitRefundRequest);

        // 请退货
        void submitReturnRefund(SubmitRefundRequest submitRefundRequest);

        // 退款详情
        void loadRefundDetail(String refundId);
    }
}
