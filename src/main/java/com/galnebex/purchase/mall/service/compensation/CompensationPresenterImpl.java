/*
 * Presenter for the compensation and refund form. Each request method calls PurchaseRepository,
 * subscribes with a BaseSubscriber bound to this presenter and, on success, either pushes the
 * result to the view or stores it for later reads. The form state is plain fields with getters and
 * setters that the view sets while the user edits. The two submit methods copy the selected refund
 * cause into the request and send it with the shared photo list.
 */
package com.galnebex.purchase.mall.service.compensation;

import io.reactivex.Single;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.BaseBean;
import com.galnebex.purchase.data.bean.DamageRestitutionPriceBean;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundPriceComputationBean;
import com.galnebex.purchase.data.bean.RefundSubmitResponseBean;
import com.galnebex.purchase.data.bean.request.SubmitRefundRequest;
import com.galnebex.purchase.dialog.selector.SelectorOption;
import com.galnebex.purchase.mall.service.compensation.CompensationContract.CompensationPresenter;
import com.galnebex.purchase.mall.service.compensation.CompensationContract.CompensationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CompensationPresenterImpl extends BasePresenter<CompensationView> implements CompensationPresenter {
    /**
     * Reused by computeRefundPrice: it is cleared and refilled on every call rather than allocated
     * again.
     */
    private Map<String, Object> requestParams;
    private int refundTypeIndex;
    private double refundPrice;
    private int returnTypeIndex;
    private int damageTypeIndex;
    private int reasonIndex;
    /**
     * Returned by reference from getPhotoUploadEntities, so callers edit this same list, and both
     * submit methods send whatever it holds at that moment.
     */
    private List<SubmitRefundRequest.PhotoUploadEntity> photoUploadEntities;
    private SelectorOption refundCauseSelector;
    /**
     * Stays null until loadDamageRestitutionPrice succeeds, and keeps the old value if a later
     * load fails.
     */
    private DamageRestitutionPriceBean damageRestitutionPrice;
    /**
     * Stays 0.0 until computeRefundPrice succeeds.
     */
    private double computedRefundPrice;

    CompensationPresenterImpl(PurchaseRepository repository) {
        super(repository);
        requestParams = new HashMap<>();
        photoUploadEntities = new ArrayList<>();
    }

    @Override public double getComputedRefundPrice() {
        return computedRefundPrice;
    }

    @Override public SelectorOption getRefundCauseSelector() {
        return refundCauseSelector;
    }

    @Override public DamageRestitutionPriceBean getDamageRestitutionPrice() {
        return damageRestitutionPrice;
    }

    @Override public List<SubmitRefundRequest.PhotoUploadEntity> getPhotoUploadEntities() {
        return photoUploadEntities;
    }

    @Override public void setRefundCauseSelector(SelectorOption refundCauseSelector) {
        this.refundCauseSelector = refundCauseSelector;
    }

    @Override public int getReasonIndex() {
        return reasonIndex;
    }
    @Override public void setReasonIndex(int reasonIndex) {
        this.reasonIndex = reasonIndex;
    }
    @Override public int getDamageTypeIndex() {
        return damageTypeIndex;
    }
    @Override public void setDamageTypeIndex(int damageTypeIndex) {
        this.damageTypeIndex = damageTypeIndex;
    }
    @Override public int getReturnTypeIndex() {
        return returnTypeIndex;
    }
    @Override public void setReturnTypeIndex(int returnTypeIndex) {
        this.returnTypeIndex = returnTypeIndex;
    }
    @Override public int getRefundTypeIndex() {
        return refundTypeIndex;
    }
    @Override public void setRefundTypeIndex(int refundTypeIndex) {
        this.refundTypeIndex = refundTypeIndex;
    }

    @Override public double getRefundPrice() {
        return refundPrice;
    }
    @Override public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    @Override
    public void submitRefund(SubmitRefundRequest request) {
        // The cause is copied only when one was chosen; otherwise the request keeps whatever
        // refund cause it already had.
        if (refundCauseSelector != null)
            request.setRefundCause(refundCauseSelector.getType());

        // Goes through the repository's submitRefund and shows the response on the view;
        // submitReturnRefund below uses submitRefundV2 and only signals onRefundSubmitted.
        getRepository().submitRefund(request, photoUploadEntities)
            .subscribe(new BaseSubscriber<RefundSubmitResponseBean>(this){
                @Override public void onSuccess(RefundSubmitResponseBean response) {
                    super.onSuccess(response);
                    getView().showSubmitResult(response);
                }
            });
    }

    @Override
    public void submitReturnRefund(SubmitRefundRequest request) {
        if (refundCauseSelector != null)
            request.setRefundCause(refundCauseSelector.getType());

        getRepository().submitRefundV2(request, photoUploadEntities)
            .subscribe(new BaseSubscriber<RefundSubmitResponseBean>(this){
                @Override public void onSuccess(RefundSubmitResponseBean response) {
                    super.onSuccess(response);
                    getView().onRefundSubmitted();
                }
            });
    }

    /**
     * The result is only stored, never pushed to the view; callers read it afterwards through
     * getDamageRestitutionPrice.
     */
    @Override
    public void loadDamageRestitutionPrice(int damageType) {
        // type 1 and any other type are served by different endpoints
        Single.fromCallable(() -> damageType)
                .flatMap(integer -> integer == 1 ? getRepository().getDamagePrice() : getRepository().getDamagePriceDetail())
                .map(BaseBean::getData)
                .subscribe(new BaseSubscriber<DamageRestitutionPriceBean>(this){
                    @Override public void onSuccess(DamageRestitutionPriceBean response) {
                        super.onSuccess(response);
                        CompensationPresenterImpl.this.damageRestitutionPrice = response;
                    }
                });
    }

    @Override
    public void loadRefundDetail(String refundNo) {
        // Unlike the other requests, this overrides onNext rather than onSuccess, so the view is
        // updated for each item emitted by getRefundDetail's stream.
        getRepository().getRefundDetail(refundNo).subscribe(new BaseSubscriber<RefundDetailBean>(this){
            @Override public void onNext(RefundDetailBean response) {
                super.onNext(response);
                getView().showRefundDetail(response);
            }
        });
    }

    @Override
    public void computeRefundPrice(String itemId, String itemSkuId, String secondaryOrderNo) {
        // Clearing first stops keys from an earlier call from reaching this request. All three
        // keys are then set again, even when a value is null, which HashMap allows.
        requestParams.clear();

        requestParams.put("itemId", itemId);
        requestParams.put("itemSkuId", itemSkuId);
        requestParams.put("secondaryOrderNo", secondaryOrderNo);

        getRepository().getRefundPriceComputation(requestParams)
                .map(BaseBean::getData)
                .subscribe(new BaseSubscriber<RefundPriceComputationBean>(this){
                    @Override
                    public void onSuccess(RefundPriceComputationBean response) {
                        super.onSuccess(response);
                        // The price is stored before the view is told, so a view that reads
                        // getComputedRefundPrice inside showRefundPrice sees the new value.
                        computedRefundPrice = response.getRefundPrice();
                        getView().showRefundPrice(response);
                    }
                });
    }
}
