/*
 * Shows the phone-binding form: a phone number, an image captcha and an SMS code. Tapping the
 * captcha image asks the presenter for a new captcha, and showCaptcha displays it. The SMS button
 * checks the phone and captcha fields before calling sendSmsCode. The bind button checks every
 * field, starts the button animation and then calls bindPhone with the routed username. One lazily
 * built alert dialog confirms both back and up navigation for the hosting activity, and the
 * presenter drives the UI back through the View2 methods and setLoadingState.
 */
package com.galnebex.purchase.mall.account.bind;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.SendCodeButton;

@Route(path = "/fragment/com/galnebex/purchase/mall/account/bind")
public class BindPhoneFragment extends BaseFragment implements BindPhoneContract.View2 {

  /**
   * Set by the Autowired injector from the route arguments; it is passed to bindPhone unchanged
   * and may be null.
   */
  @Autowired(name = "username")
  String username;

  /**
   * Set by BindPhoneFragmentInjector. All three click actions, including the first captcha load in
   * initView2, need it to be non-null.
   */
  BindPhoneContract.Presenter presenter;

  /**
   * Each of the three inputs switches between a normal hint and a focus hint, which initView2
   * assigns.
   */
  @BindView(R.id.edit_phone)
  HintTextInputEditText mEditPhone;
  @BindView(R.id.edit_verify_code)
  HintTextInputEditText mEditVerifyCode;
  @BindView(R.id.edit_sms_verify_code)
  HintTextInputEditText mEditSmsVerifyCode;
  @BindString(R.string.sms_verify_code)
  String mSmsVerifyCode;

  @BindView(R.id.btn_sms_verify_code)
  SendCodeButton mBtnSmsVerifyCode;
  @BindString(R.string.phone_number)
  String mPhoneNumber;
  @BindString(R.string.verify_code)
  String mVerifyCode;

  /**
   * These prompt strings serve both as unfocused hints and as the messages shown when the matching
   * field is empty.
   */
  @BindString(R.string.input_phone_number)
  String mInputPhoneNumber;
  @BindString(R.string.input_verify_code)
  String mInputVerifyCode;
  @BindString(R.string.input_sms_verify_code)
  String mInputSmsVerifyCode;
  @BindView(R.id.imageview_code)
  AppCompatImageView mImageViewCode;
  @BindView(R.id.button_layout)
  CircleAnimButtonLayout mButtonLayout;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_bind_phone;
  }

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    mEditPhone.setNormalHint(mInputPhoneNumber);
    mEditPhone.setFocusHint(mPhoneNumber);
    mEditSmsVerifyCode.setNormalHint(mInputSmsVerifyCode);
    mEditSmsVerifyCode.setFocusHint(mSmsVerifyCode);
    mEditVerifyCode.setNormalHint(mInputVerifyCode);
    mEditVerifyCode.setFocusHint(mVerifyCode);
    // Loads the first captcha image
    mImageViewCode.callOnClick();
  }

  @OnClick({R.id.btn_sms_verify_code, R.id.btn_login, R.id.imageview_code})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Requesting an SMS code checks only that the phone and captcha fields are non-empty; the
      // phone-format check applies only to binding.
      case R.id.btn_sms_verify_code:
        if (EditTextUtils.isEmpty(mEditPhone)) {
          showMessage(mInputPhoneNumber);
          return;
        }
        if (EditTextUtils.isEmpty(mEditVerifyCode)) {
          showMessage(mInputVerifyCode);
          return;
        }
        // Sends the trimmed phone number together with the typed image captcha.
        presenter.sendSmsCode(EditTextUtils.getContentAndTrim(mEditPhone),
            EditTextUtils.getContentAndTrim(mEditVerifyCode));
        break;
      case R.id.imageview_code:
        // Each tap requests a fresh captcha; showCaptcha is the View2 method that displays one.
        presenter.requestCaptcha();
        break;
      case R.id.btn_login:
        // Checks run in a fixed order, and the first failure shows its message and returns. For
        // example, a filled but malformed number with both codes empty shows only
        // input_correct_phone_number.
        if (EditTextUtils.isEmpty(mEditPhone)) {
          showMessage(mInputPhoneNumber);
          return;
        }
        if (!PhoneUtils.isPhoneNumber(EditTextUtils.getContentAndTrim(mEditPhone))) {
          showMessageRes(R.string.input_correct_phone_number);
          return;
        }
        // The image captcha is still required here, although submitBind does not send it.
        if (EditTextUtils.isEmpty(mEditVerifyCode)) {
          showMessage(mInputVerifyCode);
          return;
        }
        if (EditTextUtils.isEmpty(mEditSmsVerifyCode)) {
          showMessage(mInputSmsVerifyCode);
          return;
        }
        // Hands submitBind to startLoading as its callback instead of calling it directly.
        mButtonLayout.startLoading(this::submitBind);
        break;

    }
  }

  /**
   * Sends the trimmed phone and SMS code plus the routed username; the image captcha is not part
   * of this request.
   */
  private void submitBind() {
    presenter.bindPhone(EditTextUtils.getContentAndTrim(mEditPhone),
        EditTextUtils.getContentAndTrim(mEditSmsVerifyCode), username);
  }

  @Override
  public void setLoadingState(boolean active, boolean fromAutoRefresh) {
    super.setLoadingState(active, fromAutoRefresh);
    // Resets the animated button only when loading ends, so it leaves its loading state after
    // startLoading.
    if (!active) {
      mButtonLayout.reset();
    }
  }

  @Override
  protected com.galnebex.purchase.base.Presenter getPresenter() {
    return presenter;
  }

  @Override
  public void showCaptcha(CaptchaBean captchaBean) {
    // Clears any typed captcha, because that text belonged to the previous image.
    mEditVerifyCode.setText("");
    // With disk caching disabled, each captcha image is loaded without being written to Glide's
    // disk cache.
    GlideApp.with(getContext())
        .load(captchaBean.getData())
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(mImageViewCode);
  }

  @Override
  public void startSmsCountdown() {
    // Starts the send button's countdown, using 60 * 1000 = 60000 as the duration argument.
    mBtnSmsVerifyCode.startCountDown(60 * 1000);
  }

  @Override
  public void reloadCaptcha() {
    // Performs a captcha tap, so reloading takes the same path as a user tap, through
    // onViewClicked to requestCaptcha.
    mImageViewCode.callOnClick();
  }

  /**
   * Created on first use and shared by back and up confirmation; each confirm call replaces its
   * positive listener.
   */
  private AlertDialogFragment alertDialog;

  // Warns that leaving without a bound phone blocks login, then runs the given action on confirm
  void confirmThenBack(Runnable runnable) {
    ensureAlertDialog();
    // Replacing the listener on every call means the dialog runs whichever action was requested
    // last.
    alertDialog.setPositiveListener((dialog, which) -> runnable.run());
    alertDialog.show(getChildFragmentManager(), alertDialog.getDialogName());
  }

  private void ensureAlertDialog() {
    // The dialog is routed and its message is set only once; later calls reuse the same instance.
    if (alertDialog == null) {
      alertDialog = (AlertDialogFragment) ARouter.getInstance()
          .build("/fragment/com/galnebex/purchase/dialog/common/alert")
          .navigation();
      alertDialog.setMessage(R.string.unbind_phone_can_not_login);
    }
  }

  /**
   * Same flow as confirmThenBack, but it runs the up-navigation action on confirm.
   */
  void confirmThenNavigateUp(Runnable runnable) {
    ensureAlertDialog();
    alertDialog.setPositiveListener((dialog, which) -> runnable.run());
    alertDialog.show(getChildFragmentManager(), alertDialog.getDialogName());
  }
}
