/*
 * Loads pages of star-task orders from the repository and collects them in one running list, which
 * it hands to the view each time a page arrives. A page-1 result empties the list first, so
 * refreshes and filter changes replace the rows while later pages add to them.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.star.StarTaskDetailOrderListBean;

import java.util.ArrayList;
import java.util.List;

public final class StarTaskFinishPresenterImpl extends BasePresenter<StarTaskFinishContract.View2> implements StarTaskFinishContract.Presenter {
    StarTaskFinishPresenterImpl(PurchaseRepository repository) {
        super(repository);
    }

    /**
     * Shared by all calls; the view receives this list object itself on every result.
     */
    private List<StarTaskDetailOrderListBean.ListBean> orders = new ArrayList<>();

    @Override
    public void loadOrders(int pageNumber, String taskId, String year, String quarterNo, int status) {
        // extras is reused between calls, so clearing it drops every key left from the previous
        // request.
        extras.clear();
        extras.put("year", year);
        extras.put("quarterNo", quarterNo);
        extras.put("status", status);
        extras.put("pageNo", pageNumber);
        // Each request asks for 10 rows.
        extras.put("pageSize", 10);
        // doOnSuccess runs before the subscriber's onSuccess, so a page-1 result clears the old
        // rows before the new ones are added. Example: page 1 with 10 rows, then page 2 with 10
        // rows, gives 20; a refresh then brings it back to that refresh's page-1 rows.
        getRepository().getStarTaskDetailOrders(taskId, extras, this::handleError)
                .doOnSuccess(bean -> clearOrdersIfFirstPage(pageNumber, bean))
                .subscribe(new BaseSubscriber<StarTaskDetailOrderListBean>(this) {
                       @Override
                       public void onSuccess(StarTaskDetailOrderListBean result) {
                           onOrdersLoaded(result);
                       }

                       public void onOrdersLoaded(StarTaskDetailOrderListBean bean) {
                           // The base subscriber's success handling runs before the rows are added
                           // and shown.
                           super.onSuccess(bean);
                           orders.addAll(bean.getListBean());
                           // status 0 lists completed orders, 1 lists after-sale refunds
                           getView().showOrders(orders, status == 0);
                       }
                   }
                );
    }

    /**
     * The error callback passes the repository's count straight to the view.
     */
    private void handleError(Integer totalCount) {
        getView().showError(totalCount);
    }

    private void clearOrdersIfFirstPage(int pageNumber, StarTaskDetailOrderListBean bean) {
        if (pageNumber == 1) {
            orders.clear();
        }
    }
}
