/*
 * Loads a refund detail by refund number from the repository. When the subscription delivers it,
 * the presenter hands it to the attached view through showRefundDetail.
 */
package com.galnebex.purchase.mall.service.money;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.RefundDetailBean;

class MoneyGoPresenterImpl extends BasePresenter<MoneyGoContract.MoneyGoView>
        implements MoneyGoContract.MoneyGoPresenter {

    public MoneyGoPresenterImpl(PurchaseRepository purchaseRepository) {
        super(purchaseRepository);
    }

    @Override
    public void loadRefundDetail(String refundNo) {
        getRepository().getRefundDetail(refundNo).subscribe(new BaseSubscriber(this) {
            @Override
            public void onNext(Object data) {
                // Casts each delivered item to RefundDetailBean, so any other type ends in a
                // ClassCastException.
                handleRefundDetail((RefundDetailBean) data);
            }

            public void handleRefundDetail(RefundDetailBean refundDetailBean){
                // Runs BaseSubscriber's own onNext before pushing the detail to the view.
                super.onNext(refundDetailBean);
                MoneyGoPresenterImpl.this.getView().showRefundDetail(refundDetailBean);
            }
        });
    }
}
