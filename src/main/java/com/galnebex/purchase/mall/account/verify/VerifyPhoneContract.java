/*
 * Defines the two sides of the verify-phone screen. The fragment passes typed input and the mode
 * to the presenter, and the presenter answers through the view methods for captcha images, the SMS
 * countdown and a prefilled phone.
 */
package com.galnebex.purchase.mall.account.verify;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.UserBean;

interface VerifyPhoneContract {

  interface VerifyPhonePresenter extends Presenter<VerifyPhoneView> {

    void onModifyPasswordType();

    void onRetrievePasswordType();

    /**
     * 获取验证码
     */
    void requestCaptcha();

    /**
     * 手机短信验证。
     */
    void sendSmsCode(String phone, String filedCode);

    /**
     * Called after the next-step animation with the phone and the SMS code only; the image captcha
     * is not passed.
     */
    void verifyAndNext(String phone, String smsCode);

    void setType(int type);
  }

  interface VerifyPhoneView extends BaseView {

    /**
     * 倒计时
     */
    void startSmsCountDown();

    void reloadCaptcha();

    void showCaptcha(CaptchaBean bean);

    void showUserInfo(UserBean bean);

    void showPhone(String phone);

  }
}
