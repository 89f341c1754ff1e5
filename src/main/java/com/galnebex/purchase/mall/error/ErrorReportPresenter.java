/*
 * Presenter for the error screen. It adds nothing to BasePresenter beyond handing it the
 * repository.
 */
package com.galnebex.purchase.mall.error;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.data.PurchaseRepository;

final class ErrorReportPresenter extends BasePresenter<ErrorReportContract.View> implements ErrorReportContract.Presenter {

    /**
     * Package-private, so instances come from ErrorReportPresenterFactory.
     */
    ErrorReportPresenter(PurchaseRepository repository) {
        super(repository);
    }
}
