/*
 * Presenter for the logistics container view. It hands the PurchaseRepository up to BasePresenter
 * and adds no behaviour of its own, since onStart only defers to the base class.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;

class LogisticsContainerPresenter extends BasePresenter<LogisticsContainerView> implements LogisticsContainerContract {

    public LogisticsContainerPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
