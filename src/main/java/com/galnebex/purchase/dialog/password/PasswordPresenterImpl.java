/*
 * Verifies a pay password through the repository and turns the returned status into a call on the
 * view.
 */
package com.galnebex.purchase.dialog.password;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.PayBean;

public class PasswordPresenterImpl extends BasePresenter<PasswordContract.PasswordView> implements PasswordContract.Presenter {

    public PasswordPresenterImpl(PurchaseRepository dataSource) {
        super(dataSource);
    }

    @Override
    public void verifyPassword(String password) {
        // The password is captured by the subscriber so a success can hand the same value back to
        // onPasswordVerified.
        getRepository().getPayInfo(password)
                .subscribe(new BaseSubscriber<PayBean>(this) {
                    @Override
                    public void onSuccess(PayBean payBean) {
                        handlePayStatus(payBean);
                    }

                    public void handlePayStatus(PayBean payBean) {
                        // Runs BaseSubscriber's own success handling first, then dispatches on the
                        // status.
                        super.onSuccess(payBean);

                        // Status 0 means verified; 1 shows the wrong-password message with the
                        // response's error number as the count; 2 and 3 pass the fixed counts -1
                        // and -2 with their own messages; any other status produces no call on the
                        // view.
                        switch (payBean.getStatus()) {
                            case 0:
                                PasswordPresenterImpl.this.getView().onPasswordVerified(password);
                                break;
                            case 1:
                                PasswordPresenterImpl.this.getView().showPasswordError(payBean.getErrorNo(), R.string
                                        .error_wrong_pay_password);
                                break;
                            case 2:
                                PasswordPresenterImpl.this.getView().showPasswordError(-1,
                                        R.string.error_noset_pay_password);
                                break;
                            case 3:
                                PasswordPresenterImpl.this.getView().showPasswordError(-2,
                                        R.string.error_always_wrong_pay_password);
                                break;
                            default:
                                break;
                        }
                    }
                });

    }
}
