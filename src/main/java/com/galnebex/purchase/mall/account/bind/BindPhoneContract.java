/*
 * Defines the contract between the phone-binding view and its presenter. The presenter fetches
 * image captchas, sends SMS codes and binds the phone, and it answers through View2's countdown
 * and captcha methods.
 */
package com.galnebex.purchase.mall.account.bind;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CaptchaBean;

interface BindPhoneContract {

  interface View2 extends BaseView {

    void startSmsCountdown();

    void reloadCaptcha();

    void showCaptcha(CaptchaBean captcha);
  }

  interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {

    void requestCaptcha();

    void sendSmsCode(String mobile, String captcha);

    void bindPhone(String mobile, String smsCode, String username);
  }
}
