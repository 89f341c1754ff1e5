/*
 * Drives the phone-binding screen. Each of the three presenter calls starts one repository request
 * and passes its outcome to the view through a BaseSubscriber tied to this presenter.
 * requestCaptcha shows the fetched captcha. sendSmsCode starts the SMS countdown on completion, or
 * reloads the captcha on error. bindPhone reports success, hands the bound phone back as the
 * activity result and closes the screen.
 */
package com.galnebex.purchase.mall.account.bind;

import android.app.Activity;
import android.content.Intent;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BasePresenter;
import com.galnebex.purchase.callback.BaseSubscriber;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.data.bean.CaptchaBean;

final class BindPhonePresenter extends BasePresenter<BindPhoneContract.View2>
        implements BindPhoneContract.Presenter {

    BindPhonePresenter(PurchaseRepository repository) {
        super(repository);
    }

    @Override
    public void requestCaptcha() {
        // The subscriber is raw, so onSuccess receives an Object and casts it to CaptchaBean; any
        // other result type fails here with a ClassCastException.
        getRepository().fetchCaptcha()
                .subscribe(new BaseSubscriber(this) {
                    @Override
                    public void onSuccess(Object o) {
                        onCaptchaSuccess((CaptchaBean) o);
                    }

                    public void onCaptchaSuccess(CaptchaBean bean) {
                        // Base success handling runs before the view is given the captcha.
                        super.onSuccess(bean);
                        BindPhonePresenter.this.getView().showCaptcha(bean);
                    }
                });
    }

    @Override
    public void sendSmsCode(String phone, String captcha) {
        getRepository().updateAccount(phone, captcha)
                .subscribe(new BaseSubscriber<Object>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The countdown starts only when the request completes, not on each
                        // emitted item.
                        BindPhonePresenter.this.getView().startSmsCountdown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On any failure the view reloads the captcha after the base error
                        // handling has run.
                        BindPhonePresenter.this.getView().reloadCaptcha();
                    }
                });
    }

    @Override
    public void bindPhone(final String phone, String smsCode, String captcha) {
        // The repository receives the arguments as sms code, captcha, phone, which is not this
        // method's parameter order.
        getRepository().modifyProfile(smsCode, captcha, phone)
                .subscribe(new BaseSubscriber<Object>(this) {

                    @Override
                    protected boolean shouldShowLoading() {
                        // The base subscriber reports the loading state for this call.
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        BindPhonePresenter.this.getView().showMessageRes(R.string.bind_phone_success);
                        Activity activity = BindPhonePresenter.this.getView().getActivity();
                        // Without an activity no result can be set, so the view is only finished.
                        if (activity == null) {
                            BindPhonePresenter.this.getView().finish();
                        } else {
                            Intent intent = new Intent();
                            // The caller gets the bound number under the key "bindPhone", together
                            // with RESULT_OK.
                            intent.putExtra("bindPhone", phone);
                            BindPhonePresenter.this.getView().getActivity().setResult(Activity.RESULT_OK, intent);
                            BindPhonePresenter.this.getView().finish();
                        }

                    }
                });
    }
}
