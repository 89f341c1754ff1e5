/*
 * Drives a phone verification screen: it loads an image captcha, sends an SMS code for a phone
 * number plus captcha, then checks the phone and SMS code through the repository and, on success,
 * opens a password screen. The value given to setType picks the target: 0 opens the
 * modify-password route and 1 the retrieve-password route. Each request subscribes a
 * BaseSubscriber bound to this presenter, and each override calls super first so the base handling
 * runs before the view callback. onModifyPasswordType and onRetrievePasswordType fill the view
 * with the user's details or phone number.
 */
package com.galnebex.purchase.mall.account.verify;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;

final class VerifyPresenter extends BasePresenter<VerifyPhoneContract.VerifyPhoneView>
        implements VerifyPhoneContract.VerifyPhonePresenter {

    /**
     * Route selector read when verification completes, not when verifyAndNext is called, so a
     * setType call that lands before completion still takes effect. It stays 0 (modify password)
     * unless setType changes it.
     */
    private int mType = 0;

    VerifyPresenter(PurchaseRepository dataManager) {
        super(dataManager);
    }

    @Override
    public void requestCaptcha() {
        getRepository()
                .fetchCaptcha()
                .subscribe(new BaseSubscriber<CaptchaBean>(this) {
                    @Override
                    public void onSuccess(CaptchaBean captchaBean) {
                        super.onSuccess(captchaBean);
                        getView().showCaptcha(captchaBean);
                    }
                });
    }

    @Override
    public void sendSmsCode(String phoneNumber, String captcha) {
        getRepository()
                .verifyAccount(phoneNumber, captcha)
                .subscribe(new BaseSubscriber(this) {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The countdown starts only from onComplete, so a failed send never
                        // starts it.
                        getView().startSmsCountDown();
                    }

                    @Override
                    public void onError(Throwable err) {
                        super.onError(err);
                        // On failure the view reloads the captcha, so the next send attempt uses a
                        // new one.
                        getView().reloadCaptcha();
                    }
                });
    }

    @Override
    public void verifyAndNext(String phoneNumber, String smsCode) {
        getRepository()
                .updateBinding(phoneNumber, smsCode)
                .subscribe(new BaseSubscriber(this) {

                    // Shows the loading indicator while the phone and SMS code are being checked.
                    @Override
                    protected boolean shouldShowLoading() {
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Example: after setType(1), a completed check opens the retrieve-password
                        // screen; with any value other than 0 or 1, nothing opens.
                        switch (mType) {
                            case 0:
                                openModifyPassword(phoneNumber, smsCode);
                                break;
                            case 1:
                                openFindPassword(phoneNumber, smsCode);
                                break;
                            default:
                        }
                    }
                });
    }

    @Override
    public void setType(int type) {
        mType = type;
    }

    @Override
    public void onModifyPasswordType() {
        getRepository()
                .observeUser()
                .subscribe(new BaseSubscriber<UserBean>(this) {

                    @Override
                    public void onNext(UserBean user) {
                        super.onNext(user);
                        getView().showUserInfo(user);
                    }
                });
    }

    @Override
    public void onRetrievePasswordType() {
        getRepository()
                .getUserFlowable()
                .subscribe(new BaseSubscriber<UserBean>(this) {

                    // Both loading and the error toast are turned off, so if the user fails to
                    // load, the phone field stays unset and no message appears.
                    @Override
                    protected boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        super.onSuccess(userBean);
                        getView().showPhone(userBean.getCellPhone());
                    }

                    @Override
                    protected boolean shouldShowErrorToast() {
                        return false;
                    }
                });
    }

    /**
     * Packs the phone and SMS code into an EditPasswordRequest and passes it as a parcelable extra
     * to the modify route; this navigation goes through ARouter interceptors.
     */
    private void openModifyPassword(String phoneNumber, String smsCode) {
        EditPasswordRequest request = new EditPasswordRequest();
        request.setCellPhone(phoneNumber);
        request.setIdentifyCode(smsCode);
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/account/modify")
                .withParcelable("modify_password_request", request)
                .navigation();
    }

    private void openFindPassword(String phoneNumber, String smsCode) {
        FindPasswordRequest request = new FindPasswordRequest();
        request.setCellPhone(phoneNumber);
        request.setIdentifyCode(smsCode);
        // greenChannel makes ARouter skip its interceptors for this route, unlike the modify
        // route.
        ARouter.getInstance()
                .build("/activity/com/galnebex/purchase/mall/account/retrieve")
                .withParcelable("findpassword_request", request)
                .greenChannel()
                .navigation();
    }
}
