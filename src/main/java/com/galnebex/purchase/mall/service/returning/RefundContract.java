/*
 * Defines the two sides of the refund screen. The presenter holds the refund type, refund price
 * and freight, computes a refund price from the typed reason, amount and goods count, and submits
 * a SubmitRefundRequest. The view receives the loaded refund detail, the computed price and the
 * submit response. The presenter is typed on RefundView, so each implementation is tied to this
 * view contract.
 */
package com.galnebex.purchase.mall.service.returning;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.dialog.selector.SelectorOption;

import java.util.List;

/**
 * 退款
 */

interface RefundContract {

    /**
     * RefundPresenter extends Presenter<RefundView> and RefundView extends BaseView.
     * Implementers must use these supertypes exactly as declared.
     */
    interface RefundPresenter extends Presenter<RefundView> {

        void showMessage(String msg);

        int getRefundType();

        void setRefundType(int refundType);

        void showTotalMoney(double money);

        double getRefundPrice();

        void setRefundPrice(double money);

        double getFreight();

        void setFreight(double freight);

        double getGoodsPrice();

        /**
         * All three inputs arrive as raw strings rather than numbers, so any parsing or checking
         * of the typed amount and count is left to the implementing class.
         */
        void computeRefundPrice(String refundReason, String refundMoney,
                               String refundGoodsNumber);

        List<SubmitRefundRequest.PhotoUploadEntity> getPhotoEntities();

        void showSubmitRequest(SubmitRefundRequest submitRefundRequest);

        void submitRefund(SubmitRefundRequest submitRefundRequest);

        void selectReason(SelectorOption selectorOption);
    }

    interface RefundView extends BaseView {
        void onDetailLoaded(RefundDetailBean refundDetailEntity);

        void loadDetail();

        void onPriceComputed(RefundPriceComputationBean refundPriceComputationEntity);


        void onSubmitted(RefundSubmitResponseBean refundSubmitResponseEntity);
    }
}
