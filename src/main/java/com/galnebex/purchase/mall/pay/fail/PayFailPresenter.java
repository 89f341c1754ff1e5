/*
 * A presenter for the payment-failure screen with no behaviour of its own; it only passes the
 * injected repository to BasePresenter.
 */
package com.galnebex.purchase.mall.pay.fail;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;

import javax.inject.Inject;

public class PayFailPresenter extends BasePresenter<PayFailContract.View2> implements PayFailContract.Presenter {

    @Inject
    public PayFailPresenter(PurchaseRepository dataRepository) {
        super(dataRepository);
    }
}
