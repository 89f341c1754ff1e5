/*
 * Submits the find-password request to the repository and handles what happens after the user
 * confirms. The subscriber turns on loading through the base class. On completion it lets the base
 * class finish before calling onResetSuccess on the view. The view later calls
 * onRetrieveConfirmed, which logs the user out.
 */
package com.galnebex.purchase.mall.account.retrieve;

import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.util.AppUtils;

final class RetrievePasswordPresenter extends BasePresenter<RetrievePasswordContract.View2> implements RetrievePasswordContract.Presenter {

    RetrievePasswordPresenter(PurchaseRepository data) {
        super(data);
    }

    @Override
    public void findPassword(FindPasswordRequest request) {
        getRepository().findPassword(request)
                .subscribe(new BaseSubscriber(RetrievePasswordPresenter.this) {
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
                        RetrievePasswordPresenter.this.getView().onResetSuccess();
                    }
                });
    }


    @Override
    public void onRetrieveConfirmed() {
        AppUtils.logout();
    }
}
