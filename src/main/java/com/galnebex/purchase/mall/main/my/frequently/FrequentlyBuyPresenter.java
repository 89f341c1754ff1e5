/*
 * Loads the frequently-bought list page by page from PurchaseRepository, keeps every loaded entry
 * in one list and sends that list and the total to the view.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.AlwaysBuyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FrequentlyBuyPresenter extends BasePresenter<FrequentlyBuyContract.View>
        implements FrequentlyBuyContract.Presenter {

    /**
     * Reused for every request and cleared first, so only pageNo is sent.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * This same list object is passed to showItems and kept by the adapter, so appending here also
     * changes the adapter's data.
     */
    private List<AlwaysBuyBean.ListEntity> items = new ArrayList<>();


    FrequentlyBuyPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void requestPage(final int pageNo) {

        params.clear();
        params.put("pageNo", pageNo);

        getRepository()
                .getAlwaysBuy(params)
                .doOnSuccess(alwaysBuyBean -> {
                    handleResult(pageNo, alwaysBuyBean);
                })
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object value) {
                        super.onSuccess(value);
                        handleSuccess((AlwaysBuyBean) value);
                    }

                    public void handleSuccess(AlwaysBuyBean alwaysBuyBean) {
                        items.addAll(alwaysBuyBean.getList());
                        getView().showItems(items);
                    }
                });
    }

    private void handleResult(int pageNo, AlwaysBuyBean alwaysBuyBean) {
        if (pageNo == 1) {
            items.clear();
        }
        getView().showTotal(alwaysBuyBean.getTotal());
    }
}
