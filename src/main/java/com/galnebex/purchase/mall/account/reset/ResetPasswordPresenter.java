/*
 * Sends the reset request to the repository and reports success to the view. The subscriber asks
 * the base class to show loading. On completion it first lets the base class finish, then calls
 * onResetSuccess.
 */
package com.galnebex.purchase.mall.account.reset;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.bean.request.ResetPassWordRequest;
import com.galnebex.purchase.data.PurchaseRepository;

final class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.View2> implements ResetPasswordContract.Presenter {

    ResetPasswordPresenter(PurchaseRepository data) {
        super(data);
    }

    @Override
    public void resetPassword(ResetPassWordRequest request) {
        getRepository().resetPassword(request)
                .subscribe(new BaseSubscriber(ResetPasswordPresenter.this) {
                    @Override
                    protected boolean shouldShowLoading() {
                        // The loading state reported here also resets the fragment's button
                        // animation.
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Relies on getView still returning the fragment when the request
                        // completes.
                        ResetPasswordPresenter.this.getView().onResetSuccess();
                    }
                });
    }
}
