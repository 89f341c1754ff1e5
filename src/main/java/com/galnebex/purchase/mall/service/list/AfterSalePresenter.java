/*
 * Loads the after-sale refund list one page at a time for the view and cancels refunds. loadPage
 * builds a query from pageType and the page number, then calls the repository. A success step
 * first clears the list when the page is 1 and reports the total, and the subscriber then appends
 * the page and shows the whole list. Event-bus subscriptions made in attach set dataChanged when
 * an EmptyData or EmptyStateBean event arrives, and cancelOrder posts an EmptyData event after a
 * cancel succeeds.
 */
package com.galnebex.purchase.mall.service.list;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.EmptyData;
import com.galnebex.purchase.bean.EmptyStateBean;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.RefundListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AfterSalePresenter extends BasePresenter<AfterSaleContract.View> implements AfterSaleContract.Presenter {

    /**
     * One map is reused for every request, so loadPage clears it first so keys from an earlier
     * call do not carry over.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Collects rows across pages, and the same list instance goes to showList each time.
     */
    private List<RefundListBean.ListEntity> entities = new ArrayList<>();

    /**
     * 0 asks for statuses 1, 2, 3 and 5; 1 asks for status 4; any other value sends no afterStatus
     * filter.
     */
    private int pageType;

    private boolean dataChanged;

    @Override
    public boolean isDataChanged() {
        return dataChanged;
    }

    @Override
    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    @Override
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    AfterSalePresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    /**
     * Each call adds two new bus subscriptions. They suppress the loading indicator and only set
     * dataChanged, leaving it to the view to decide when to reload.
     */
    @Override
    public void attach(AfterSaleContract.View view) {
        super.attach(view);

        EventBus.getDefault().toObservable(EmptyData.class)
                .subscribe(new BaseSubscriber<EmptyData>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(EmptyData data) {
                        super.onNext(data);
                        dataChanged = true;
                    }
                });

        EventBus.getDefault().toObservable(EmptyStateBean.class)
                .subscribe(new BaseSubscriber<EmptyStateBean>(this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onNext(EmptyStateBean stateBean) {
                        super.onNext(stateBean);
                        dataChanged = true;
                    }
                });
    }

    /**
     * Example: with pageType 0, loadPage(2) sends afterStatus "1,2,3,5" and pageNo 2. The list is
     * kept and page 2 is appended.
     */
    @Override
    public void loadPage(int pageNo) {
        queryParams.clear();
        if (pageType == 0) {
            String status = "1,2,3,5";
            queryParams.put("afterStatus", status);
        } else if (pageType == 1) {
            String status = String.valueOf(4);
            queryParams.put("afterStatus", status);
        }
        queryParams.put("pageNo", pageNo);
        // doOnSuccess runs before the subscriber's onSuccess, so on page 1 the list is cleared
        // before addAll, and showTotal comes before showList.
        getRepository().getRefundList(queryParams)
                .doOnSuccess(refundListBean -> onListLoaded(pageNo,refundListBean))
                .subscribe(new BaseSubscriber<RefundListBean>(this) {
                    @Override
                    public void onSuccess(RefundListBean refundListBean) {
                        super.onSuccess(refundListBean);
                        entities.addAll(refundListBean.getList());
                        getView().showList(entities);
                    }
                });
    }

    /**
     * Only page 1 resets the list. The total comes from each response, not from the number of rows
     * held.
     */
    private void onListLoaded(int pageNo, RefundListBean refundListBean) {
        if (pageNo == 1) {
            entities.clear();
        }
        getView().showTotal(refundListBean.getTotal());
    }

    /**
     * A successful cancel posts an EmptyData event, which the subscription from attach turns into
     * dataChanged = true, and then tells the view.
     */
    @Override
    public void cancelOrder(String refundId) {
        getRepository().cancelRefund(refundId)
                .subscribe(new BaseSubscriber<Object>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        EmptyData emptyData = new EmptyData();
                        EventBus.getDefault().post(emptyData);

                        getView().onCancelSuccess();
                    }
                });
    }
}
