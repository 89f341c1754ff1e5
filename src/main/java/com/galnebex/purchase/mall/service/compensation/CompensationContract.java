/*
 * Declares the two sides of the compensation screen's MVP pairing. The view receives submit
 * results, refund details and computed prices. The presenter issues those repository requests and
 * also keeps the form's selection state (type, damage and reason indexes, refund price, cause
 * selector, photo list) so the view can read it back later.
 */
package com.galnebex.purchase.mall.service.compensation;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.DamageRestitutionPriceBean;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.dialog.selector.SelectorOption;

import java.util.List;

interface CompensationContract {
    interface CompensationView extends BaseView {

        /**
         * The implementation calls showSubmitResult after submitRefund succeeds and
         * onRefundSubmitted after submitReturnRefund succeeds, so each submit path reports through
         * only one of these.
         */
        void showSubmitResult(RefundSubmitResponseBean bean);

        void showRefundDetail(RefundDetailBean bean);

        void showRefundPrice(RefundPriceComputationBean bean);

        void onRefundSubmitted();
    }

    /**
     * The implementation fills getDamageRestitutionPrice and getComputedRefundPrice only after
     * loadDamageRestitutionPrice and computeRefundPrice succeed; before that they return null and
     * 0.0.
     */
    interface CompensationPresenter extends Presenter<CompensationView> {
        void submitRefund(SubmitRefundRequest request);

        void loadDamageRestitutionPrice(int damageType);

        void loadRefundDetail(String refundNo);

        void computeRefundPrice(String itemId, String itemSkuId, String secondaryOrderNo);

        void submitReturnRefund(SubmitRefundRequest request);

        double getRefundPrice();

        void setRefundPrice(double price);

        int getRefundTypeIndex();

        void setRefundTypeIndex(int index);

        int getReturnTypeIndex();

        void setReturnTypeIndex(int index);

        int getDamageTypeIndex();

        void setDamageTypeIndex(int index);

        int getReasonIndex();

        void setReasonIndex(int index);

        List<SubmitRefundRequest.PhotoUploadEntity> getPhotoUploadEntities();

        void setRefundCauseSelector(SelectorOption option);

        SelectorOption getRefundCauseSelector();

        DamageRestitutionPriceBean getDamageRestitutionPrice();

        double getComputedRefundPrice();
    }
}
