/*
 * Presenter for the return-and-refund screen: it holds the form state the view sets (refund type,
 * prices, freight, chosen reason, photo list) and turns it into repository calls. The view fills
 * this state first and then calls one of the submit methods. Each submit method copies the chosen
 * reason into the request and sends it with the shared photo list. Results go back through view
 * callbacks such as onSubmitted, loadDetail, onPriceComputed and onDetailLoaded.
 */
package com.galnebex.purchase.mall.service.returning;

import io.reactivex.functions.Function;

import com.galnebex.purchase.base.BasePresenter;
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

class ReturnAndRefundPresenter extends BasePresenter<RefundContract.RefundView>
        implements RefundContract.RefundPresenter {
    /**
     * Starts at 1 until setRefundType changes it; in this class it is only stored and returned by
     * the getter.
     */
    private int refundType = 1;
    private double refundPrice, goodsPrice, freight;
    /**
     * Null until selectReason is called; while null, the submit methods leave the request's refund
     * cause as it was.
     */
    private SelectorOption causeSelector;
    /**
     * Reused for every price computation and cleared first, so keys from one call never leak into
     * the next.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * One list for the presenter's lifetime; getPhotoEntities hands out this same list, so
     * anything added through it is what the submit methods upload.
     */
    private List<SubmitRefundRequest.PhotoUploadEntity> photoUploadList = new ArrayList<>();

    ReturnAndRefundPresenter(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);
    }

    @Override
    public List<SubmitRefundRequest.PhotoUploadEntity> getPhotoEntities() {
        return photoUploadList;
    }

    @Override
    public double getFreight() {
        return freight;
    }

    @Override
    public void setFreight(double money) {
        freight = money;
    }

    @Override
    public double getGoodsPrice() {
        return goodsPrice;
    }

    @Override
    public void showTotalMoney(double money) {
        // Only records the amount as the goods price returned by getGoodsPrice; nothing is passed
        // to the view here.
        goodsPrice = money;
    }

    @Override
    public void selectReason(SelectorOption causeSelector) {
        this.causeSelector = causeSelector;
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
    public void showSubmitRequest(final SubmitRefundRequest request) {
        // The reason is applied at submit time, so a reason picked after an earlier submit still
        // reaches the next request.
        if (null != causeSelector) {
            request.setRefundCause(causeSelector.getType());
        }

        // Uses submitRefund and hands the response to onSubmitted, whereas submitRefund below uses
        // submitRefundV2 and only asks the view to reload its detail.
        getRepository().submitRefund(request, photoUploadList)
                .subscribe(new BaseSubscriber<RefundSubmitResponseBean>(this) {
                    @Override
                    public void onSuccess(RefundSubmitResponseBean data) {
                        super.onSuccess(data);

                        ReturnAndRefundPresenter.this.getView().onSubmitted(data);
                    }
                });
    }

    @Override
    public void submitRefund(final SubmitRefundRequest request) {
        if (null != causeSelector) {
            request.setRefundCause(causeSelector.getType());
        }

        getRepository().submitRefundV2(request, photoUploadList)
                .subscribe(new BaseSubscriber<RefundSubmitResponseBean>(this) {
                    @Override
                    public void onSuccess(RefundSubmitResponseBean data) {
                        super.onSuccess(data);

                        // The response body is not passed on; the view refetches the detail
                        // instead.
                        ReturnAndRefundPresenter.this.getView().loadDetail();
                    }
                });
    }

    @Override
    public void computeRefundPrice(String itemId, String itemSkuId, String secondaryOrderNo) {
        // Example: calling with item 7, sku 9 and order A sends exactly those three keys, whatever
        // the previous call put in the map.
        requestParams.clear();
        requestParams.put("itemId", itemId);
        requestParams.put("itemSkuId", itemSkuId);
        requestParams.put("secondaryOrderNo", secondaryOrderNo);
        // Unwraps the envelope so the subscriber sees only the data; under RxJava 2 a null data
        // ends the stream with an error rather than reaching onSuccess.
        getRepository().getRefundPriceByOrder(requestParams)
                .map((Function<BaseBean<RefundPriceComputationBean>, RefundPriceComputationBean>) BaseBean::getData)
                .subscribe(new BaseSubscriber<RefundPriceComputationBean>(this) {
                            @Override
                            public void onSuccess(RefundPriceComputationBean data) {
                                super.onSuccess(data);

                                ReturnAndRefundPresenter.this.getView().onPriceComputed(data);
                            }
                        }
                );
    }

    @Override
    public void showMessage(String refundId) {
        // The detail reaches the view through onNext, not onSuccess as in the other requests.
        getRepository().getRefundDetail(refundId).subscribe(
                new BaseSubscriber<RefundDetailBean>(this) {
                    @Override
                    public void onNext(RefundDetailBean data) {
                        super.onNext(data);

                        ReturnAndRefundPresenter.this.getView().onDetailLoaded(data);
                    }
                }
        );
    }
}
