/*
 * Drives the after-sale detail screen: it fetches refund details and remaining time from
 * PurchaseRepository, cancels refunds, and forwards each result to the attached view. A detail
 * load also caches the flow list as JSON, the item image and the whole bean for the getters, which
 * return their initial values until the first detail load succeeds. On attach it listens on the
 * EventBus for EmptyStateBean and RefundRequest posts and asks the view to refresh the page for
 * each one.
 */
package com.galnebex.purchase.mall.service.detail;

import com.google.gson.Gson;
import com.galnebex.common.EventBus;
import com.galnebex.purchase.bean.EmptyData;
import com.galnebex.purchase.bean.EmptyStateBean;
import com.galnebex.purchase.bean.RefundRequest;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.RefundDetailBean;
import com.galnebex.purchase.data.bean.RefundResidueTimeBean;
import com.galnebex.purchase.callback.BaseSubscriber;

import java.util.List;

class AfterSaleDetailPresenterImpl extends BasePresenter<AfterSaleDetailContract.AfterSaleView> implements
        AfterSaleDetailContract.AfterSalePresenter {

    /**
     * Set through AfterSaleDetailPresenterImpl_Injector after construction; loadRefundDetail
     * relies on it to serialize the flow list.
     */
    Gson gson;
    /**
     * These start as empty strings rather than null, so a caller that reads them before a load
     * gets an empty value.
     */
    private String flowText = "";
    private String itemImg = "";
    private RefundDetailBean refundDetail;

    public AfterSaleDetailPresenterImpl(PurchaseRepository dataSource) {
        super(dataSource);
    }

    @Override
    public String getFlowText() {
        return flowText;
    }

    @Override
    public String getItemImg() {
        return itemImg;
    }

    @Override
    public void attach(AfterSaleDetailContract.AfterSaleView view) {
        // The base attach runs first so that getView returns this view when an event handler
        // fires.
        super.attach(view);
        // Reload the page whenever one of these events is posted
        EventBus.getDefault()
                .toFlowable(EmptyStateBean.class)
                .subscribe(new BaseSubscriber<EmptyStateBean>(this) {

                    @Override
                    public void onNext(EmptyStateBean data) {
                        super.onNext(data);
                        AfterSaleDetailPresenterImpl.this.getView().refreshPage();
                    }

                    // Refreshes triggered by bus events run silently, without a loading indicator.
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });

        EventBus.getDefault()
                .toFlowable(RefundRequest.class)
                .subscribe(new BaseSubscriber<RefundRequest>(this) {

                    @Override
                    public void onNext(RefundRequest data) {
                        super.onNext(data);
                        AfterSaleDetailPresenterImpl.this.getView().refreshPage();
                    }

                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }
                });
    }

    @Override
    public RefundDetailBean getRefundDetail() {
        return refundDetail;
    }

    @Override
    public void loadRefundDetail(String refundId) {
        getRepository()
                .getRefundDetail(refundId)
                .subscribe(new BaseSubscriber<RefundDetailBean>(this) {

                    @Override
                    public void onNext(RefundDetailBean data) {
                        handleDetail(data);
                    }

                    public void handleDetail(RefundDetailBean data) {
                        super.onNext(data);
                        List<RefundDetailBean.FlowEntity> flow = data.getFlow();
                        // For example, a flow list of two entries becomes a JSON array string
                        // holding two objects, and a null list becomes the string null.
                        flowText = gson.toJson(flow);
                        itemImg = data.getItemImg();
                        // The bean is stored before showRefundDetail runs, so a view that calls
                        // getRefundDetail inside that callback sees the new data.
                        refundDetail = data;
                        AfterSaleDetailPresenterImpl.this.getView().showRefundDetail(data);
                    }
                });
    }

    @Override
    public void revokeRefund(final String refundId) {
        getRepository()
                .cancelRefund(refundId)
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        EmptyData emptyData = new EmptyData();
                        EventBus.getDefault().post(emptyData);
                        AfterSaleDetailPresenterImpl.this.getView().onRevokeSuccess(refundId);
                    }
                });
    }

    @Override
    public void loadResidueTime(String refundId) {
        getRepository()
                .getRefundResidueTime(refundId)
                .subscribe(new BaseSubscriber<RefundResidueTimeBean>(this) {

                    // The residue-time result is delivered through onSuccess rather than onNext.
                    @Override
                    public void onSuccess(RefundResidueTimeBean data) {
                        handleResidueTime(data);
                    }

                    public void handleResidueTime(RefundResidueTimeBean data) {
                        super.onSuccess(data);
                        AfterSaleDetailPresenterImpl.this.getView().showResidueTime(data);
                    }
                });
    }
}
