/*
 * Collects a phone number, an image captcha and an SMS code and hands them to the presenter. A
 * TextWatcher on the three fields enables the next-step button only while all three are non-empty.
 * Clicks are dispatched by view id and validated in order, and the next step is passed as a
 * callback to the button layout's animation. The presenter replies through the view methods, which
 * reload the captcha, start the SMS countdown or prefill the phone.
 */
package com.galnebex.purchase.mall.account.verify;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.SendCodeButton;

@Route(path = "/fragment/com/galnebex/purchase/mall/account/verify")
public class VerifyPhoneFragment extends BaseFragment implements TextWatcher,
    VerifyPhoneContract.VerifyPhoneView {

  /**
   * The Autowired injector sets this from the "type" argument. 0 selects the modify-password flow,
   * and any other value selects retrieve-password.
   */
  @Autowired(name = "type")
  int mType;

  @BindView(R.id.edit_phone)
  HintTextInputEditText mEditPhone;
  @BindView(R.id.layout_phone)
  TextInputLayout mLayoutPhone;
  @BindView(R.id.layout_verify_code)
  TextInputLayout mLayoutVerifyCode;
  @BindView(R.id.edit_verify_code)
  HintTextInputEditText mEditVerifyCode;
  @BindView(R.id.edit_sms_verify_code)
  HintTextInputEditText mEditSmsVerifyCode;
  @BindView(R.id.layout_sms_verify_code)
  TextInputLayout mLayoutSmsVerifyCode;
  @BindView(R.id.btn_sms_verify_code)
  SendCodeButton mBtnSmsVerifyCode;
  @BindView(R.id.imageview_code)
  AppCompatImageView mImageViewCode;
  @BindView(R.id.btn_next_step)
  AppCompatButton mBtnNextStep;
  @BindView(R.id.button_layout)
  CircleAnimButtonLayout mButtonLayout;

  /**
   * Package-private so VerifyPhoneFragmentPresenterInjector can assign it.
   */
  VerifyPhoneContract.VerifyPhonePresenter presenter;

  @BindString(R.string.input_username_phone)
  String mInputUserNamePhone;
  @BindString(R.string.verify_code)
  String mVerifyCode;
  @BindString(R.string.input_phone_number)
  String mInputPhoneNumber;
  @BindString(R.string.input_verify_code)
  String mInputVerifyCode;
  @BindString(R.string.input_sms_verify_code)
  String mInputSmsVerifyCode;
  @BindString(R.string.sms_verify_code)
  String mSmsVerifyCode;

  /**
   * Empty, because afterTextChanged recomputes the button state instead.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    // Computed once here, because the watchers added below fire only on later edits.
    mBtnNextStep.setEnabled(!TextUtils.isEmpty(mEditPhone.getText())
        && !TextUtils.isEmpty(mEditSmsVerifyCode.getText())
        && !TextUtils.isEmpty(mEditVerifyCode.getText()));
    mEditPhone.setNormalHint(mInputUserNamePhone);
    mEditPhone.addTextChangedListener(this);
    mEditSmsVerifyCode.setNormalHint(mSmsVerifyCode);
    mEditSmsVerifyCode.addTextChangedListener(this);
    mEditVerifyCode.setNormalHint(mVerifyCode);
    mEditVerifyCode.addTextChangedListener(this);

    // Runs the captcha image's click handler to request the first captcha. requestCaptcha
    // therefore reaches the presenter before setType below.
    mImageViewCode.callOnClick();

    presenter.setType(mType);
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Any non-zero type, for example 1, takes the retrieve-password branch.
    if (mType == 0) {// 修改密码
      presenter.onModifyPasswordType();
    } else {// 找回密码
      presenter.onRetrievePasswordType();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_verify_phone;
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @OnClick({R.id.imageview_code, R.id.btn_sms_verify_code, R.id.btn_next_step})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_sms_verify_code:// 获取短信验证码
        // Sending the SMS code needs a phone and an image captcha. Unlike next step, this path
        // does not check the phone format.
        if (EditTextUtils.isEmpty(mEditPhone)) {
          showMessage(mInputPhoneNumber);
          return;
        }

        if (EditTextUtils.isEmpty(mEditVerifyCode)) {
          showMessage(mInputVerifyCode);
          return;
        }

        // The second argument is the image captcha text, passed as filedCode.
        presenter.sendSmsCode(EditTextUtils.getText(mEditPhone), EditTextUtils.getText(mEditVerifyCode));
        break;

      case R.id.imageview_code:// 获取验证码
        presenter.requestCaptcha();
        break;

      case R.id.btn_next_step:// 下一步
        // The checks run in this order, and the first failure shows its message and returns. An
        // empty phone is therefore reported before a wrong format.
        if (EditTextUtils.isEmpty(mEditPhone)) {
          showMessage(mInputPhoneNumber);
          return;
        }

        if (!PhoneUtils.isPhoneNumber(EditTextUtils.getText(mEditPhone))) {
          showMessageRes(R.string.input_correct_phone_number);
          return;
        }

        if (EditTextUtils.isEmpty(mEditVerifyCode)) {
          showMessage(mInputVerifyCode);
          return;
        }

        if (EditTextUtils.isEmpty(mEditSmsVerifyCode)) {
          showMessage(mInputSmsVerifyCode);
          return;
        }

        // submitNextStep is handed to the animated button layout as the callback that sends the
        // request.
        mButtonLayout.playAnimation(this::submitNextStep);

        break;
      default:
        break;
    }
  }

  private void submitNextStep() {
    // Only the phone and the SMS code are sent; the captcha was needed only to request the SMS.
    presenter.verifyAndNext(EditTextUtils.getText(mEditPhone), EditTextUtils.getText(mEditSmsVerifyCode));
  }

  @Override
  public void setLoadingState(boolean active, boolean triggerVisibilityEvenEqual) {
    super.setLoadingState(active, triggerVisibilityEvenEqual);
    // When loading stops, the animated button is reset so the user can try again.
    if (!active) {
      mButtonLayout.reset();
    }
  }

  // ======================
  // android.text.TextWatcher.class
  // ======================
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Same rule as in initView2: for example, with phone and captcha filled but the SMS code
    // empty, the button stays disabled.
    mBtnNextStep.setEnabled(!TextUtils.isEmpty(mEditPhone.getText())
        && !TextUtils.isEmpty(mEditSmsVerifyCode.getText())
        && !TextUtils.isEmpty(mEditVerifyCode.getText()));
  }

  // ======================
  // VerifyPhoneView
  // ======================
  @Override
  public void showCaptcha(CaptchaBean captchaBean) {
    // Clears the typed captcha, which belonged to the old image.
    mEditVerifyCode.setText("");
    // DiskCacheStrategy.NONE keeps Glide from storing the image in its disk cache, so a reload is
    // not served from disk.
    GlideApp.with(getContext())
        .load(captchaBean.getData())
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(mImageViewCode);
  }

  @Override
  public void startSmsCountDown() {
    // 60 * 1000 is 60000 ms, a one-minute countdown on the SMS button.
    mBtnSmsVerifyCode.startCountDown(60 * 1000);
  }

  @Override
  public void reloadCaptcha() {
    // Reuses the image click path, which calls presenter.requestCaptcha.
    mImageViewCode.callOnClick();
  }

  @Override
  public void showUserInfo(UserBean userBean) {
    // Setting the text runs the watcher, which updates the next-step button.
    mEditPhone.setText(userBean.getCellPhone());
    mEditVerifyCode.requestFocus();
  }

  @Override
  public void showPhone(String phone) {
    mEditPhone.setText(phone);
    // Focus moves to the captcha field only when a phone was filled in; a null or empty phone
    // leaves focus alone.
    if (!TextUtils.isEmpty(phone)) {
      mEditVerifyCode.requestFocus();
    }
  }

}
