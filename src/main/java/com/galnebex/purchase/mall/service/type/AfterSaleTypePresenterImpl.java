/*
 * Presenter for the after-sale type screen whose only behaviour is to relay RefundDetail events
 * from the shared event bus to the attached view.
 */
package com.galnebex.purchase.mall.service.type;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.bean.RefundDetail;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;

class AfterSaleTypePresenterImpl extends BasePresenter<AfterSaleTypeContract.AfterSaleTypeView> implements
        AfterSaleTypeContract.AfterSaleTypePresenter {
    AfterSaleTypePresenterImpl(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);
    }

    @Override
    public void attach(AfterSaleTypeContract.AfterSaleTypeView view) {
        super.attach(view);
        // Forward RefundDetail events from the bus to the view.
        EventBus.getInstance().toObservable(RefundDetail.class).subscribe(new BaseSubscriber<RefundDetail>(this) {
            @Override
            protected boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onNext(RefundDetail refundDetail) {
                // The base onNext runs before the view is told.
                super.onNext(refundDetail);
                AfterSaleTypePresenterImpl.this.getView().onOrderChanged(refundDetail);
            }
        });
    }
}
