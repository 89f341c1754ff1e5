/*
 * Loads logistics pages from the repository and keeps one growing list across pages. For each
 * result, onPageLoaded runs first in doOnNext: it clears the list when the page is 1 and reports
 * the total. The subscriber then appends that page's entries and hands the whole list to the view.
 * Requesting page 1 therefore restarts the list, while any other page adds to it.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.LogisticsAssistantBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class LogisticsAssistantPresenter extends BasePresenter<LogisticsAssistantContract.View2>
    implements LogisticsAssistantContract.Presenter {

    /**
     * This map is reused for every request and cleared first, so pageNo is the only parameter
     * sent.
     */
    private final HashMap<String, Object> params = new HashMap<>();

    private List<LogisticsAssistantBean.ListEntity> items = new ArrayList<>();

    LogisticsAssistantPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override public void loadPage(int page) {
        params.clear();
        params.put("pageNo", page);

        getRepository().getLogisticsAssistant(params)
            .doOnNext(result -> onPageLoaded(page, result))
            .subscribe(new BaseSubscriber(this) {
                @Override public void onNext(Object o) {
                    handleBean((LogisticsAssistantBean) o);
                }

                public void handleBean(LogisticsAssistantBean bean) {
                    super.onNext(bean);
                    items.addAll(bean.getList());
                    LogisticsAssistantPresenter.this.getView().showLogisticsList(items);
                }
            });
    }

    private void onPageLoaded(int page, LogisticsAssistantBean result) {
        if (page == 1) {
            items.clear();
        }
        getView().showTotal(result.getTotal());
    }
}
