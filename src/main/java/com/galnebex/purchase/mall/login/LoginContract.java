package com.galnebex.purchase.mall.login;

import android.content.Intent;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.request.LoginRequest;

/**
 * contract for Login
 */

interface LoginContract {

  /**
   * The screen-side contract: it receives results such as captcha, phone number and progress state.
   */
  interface View2 extends BaseView {
    void hideProgress();
    void showNeedRegister();
    boolean isProgressShowing();
    void showCaptcha(CaptchaBean captchaBean);
    void showCellPhone(String cellPhone);
    void onPhoneCodeSent();
    void onPhoneBound(String phone);
  }

  /**
   * The presenter-side contract, typed with View2 as its view. LoginPresenterImpl implements it.
   */
  interface Presenter extends com.galnebex.purchase.base.Presenter<View2> {
    void requestCaptcha();
    void loadCellPhone();

    /**
     * 密码登录
     *
     * @param loginRequest {@link LoginRequest}
     */
    void loginByPassword(LoginRequest loginRequest);

    /**
     * 验证码登录
     * @param loginRequest {@link LoginRequest}
     */
    void loginByVerifyCode(LoginRequest loginRequest);
    void sendPhoneCode(String phone);
    /**
     * 进入验证码页面
     * @param type 页面类型
     */
    void openVerifyCode(int type);

    /**
     * 进入注册页面
     */
    void openRegister();

    /**
     * Must be forwarded from the host so the bind-phone result (request code 111) reaches the
     * presenter.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
  }
}
