/*
 * Presenter for the refund screen. It keeps the form state the view sets (amounts, quantity, type,
 * chosen reason and photo list), calls the repository to price, submit or load a refund, and
 * reports each result back through the View2 callbacks. Each request subscribes with a
 * BaseSubscriber bound to this presenter, and every override calls the superclass hook before it
 * updates the view. Both submit methods copy the chosen reason into the request first, so
 * setRefundReason must run before submitting for the cause to be sent.
 */
package com.galnebex.purchase.mall.service.refund;

import io.reactivex.functions.Function;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.EmptyStateBean;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.dialog.selector.SelectorOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OnlyRefundPresenter extends BasePresenter<RefundContract.View2> implements RefundContract.Presenter {

    /**
     * Reused for every price request, which is why loadRefundPrice clears it before filling it.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Stays null until setRefundReason is called; while null, the request's cause is left as the
     * caller set it.
     */
    private SelectorOption selectedCause;

    /**
     * The view fills this list through getPhotos, and both submit methods pass it to the
     * repository as it is.
     */
    private List<SubmitRefundRequest.PhotoUploadEntity> photos = new ArrayList<>();

    private double freight;
    private double payAmount;
    private int refundQuantity;
    /**
     * Starts at 1 until setRefundType changes it.
     */
    private int refundType = 1;
    private double refundPrice;

    OnlyRefundPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public List<SubmitRefundRequest.PhotoUploadEntity> getPhotos() {
        return photos;
    }

    /**
     * The amount and quantity fields are only stored and returned; nothing in this presenter
     * computes with them.
     */
    @Override
    public double getFreight() {
        return freight;
    }

    @Override
    public void setFreight(double freight) {
        this.freight = freight;
    }

    @Override
    public double getPayAmount() {
        return payAmount;
    }

    @Override
    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    @Override
    public int getRefundQuantity() {
        return refundQuantity;
    }

    @Override
    public void setRefundQuantity(int refundQuantity) {
        this.refundQuantity = refundQuantity;
    }

    @Override
    public void setRefundReason(SelectorOption option) {
        this.selectedCause = option;
    }

    @Override
    public int getRefundType() {
        return refundType;
    }

    @Override
    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    @Override
    public double getRefundPrice() {
        return refundPrice;
    }

    @Override
    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    @Override
    public void submitRefund(SubmitRefundRequest request) {
        if (selectedCause != null) {
            // Only the option's type goes into the request.
            request.setRefundCause(selectedCause.getType());
        }
        // The two submit methods differ in the repository call (submitRefund here, submitRefundV2
        // for returns) and in what they do on success.
        getRepository().submitRefund(request, photos)
                .subscribe(new BaseSubscriber<RefundSubmitResponseBean>(this) {
                    @Override
                    public void onSuccess(RefundSubmitResponseBean items) {
                        super.onSuccess(items);
                        getView().showSubmitResult(items);
                    }
                });
    }

    @Override
    public void submitReturnRefund(SubmitRefundRequest request) {
        if (selectedCause != null) {
            request.setRefundCause(selectedCause.getType());
        }
        getRepository().submitRefundV2(request, photos)
                .subscribe(new BaseSubscriber<RefundSubmitResponseBean>(this) {
                    @Override
                    public void onSuccess(RefundSubmitResponseBean items) {
                        super.onSuccess(items);
                        // After a return is submitted, a new EmptyStateBean is posted on the
                        // default EventBus before the view is told, so subscribers get it first.
                        EmptyStateBean emptyState = new EmptyStateBean();
                        EventBus.getDefault().post(emptyState);
                        getView().onReturnSubmitted();

                    }
                });
    }

    @Override
    public void loadRefundPrice(String itemId, String itemSkuId, String secondaryOrderNo) {
        // Clearing drops keys left from an earlier call, so only these three are sent.
        params.clear();
        params.put("itemId", itemId);
        params.put("itemSkuId", itemSkuId);
        params.put("secondaryOrderNo", secondaryOrderNo);

        getRepository().getRefundPriceByItems(params)
                .map((Function<BaseBean<RefundPriceComputationBean>, RefundPriceComputationBean>) BaseBean::getData)
                .subscribe(new BaseSubscriber<RefundPriceComputationBean>(this) {
                    @Override
                    public void onSuccess(RefundPriceComputationBean items) {
                        super.onSuccess(items);
                        getView().showRefundPrice(items);
                    }
                });
    }

    @Override
    public void loadRefundDetail(String refundId) {
        getRepository().getRefundDetail(refundId)
                .subscribe(new BaseSubscriber<RefundDetailBean>(this) {
                    // This request handles onNext, where the others use onSuccess. The
                    // superclass hook runs before the view is updated.
                    @Override
                    public void onNext(RefundDetailBean items) {
                        super.onNext(items);
                        getView().showRefundDetail(items);
                    }
                });
    }
}
