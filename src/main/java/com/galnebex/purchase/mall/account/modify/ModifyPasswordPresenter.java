/*
 * Sends the password change through the repository, with the subscriber set to report the loading
 * state. On completion it clears the login cookie and navigates to the success route.
 */
package com.galnebex.purchase.mall.account.modify;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;
import com.galnebex.purchase.util.AppUtils;

public final class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.View2>
        implements ModifyPasswordContract.Presenter {

    ModifyPasswordPresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void changePassword(EditPasswordRequest request) {
        // The request is passed on as received, with the fields the fragment set through setO and
        // setN.
        getRepository().editPassword(request)
                .subscribe(new BaseSubscriber<Object>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        // The base subscriber reports the loading state for this call.
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only on completion; on error the base subscriber's handling applies
                        // and the cookie stays.
                        AppUtils.clearLoginCookie();
                        ARouter.getInstance()
                                .build("/activity/com/galnebex/purchase/mall/account/success")
                                .greenChannel()
                                .navigation();
                    }

                });
    }
}
