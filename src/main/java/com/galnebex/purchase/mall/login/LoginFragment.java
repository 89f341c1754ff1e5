/*
 * Drives a two-mode login form, account plus password or phone plus SMS code, and forwards each
 * user action to a LoginContract presenter that calls back through the View2 methods. The
 * loginType field picks which inputs validateInput, submitLogin and updateLoginButtonState read,
 * and the tab switch methods keep it in step with the visible container. Text watchers on every
 * input recompute whether the login button is enabled. When showNeedRegister reveals the captcha
 * container, account login also needs the captcha text, and that visibility is the flag
 * isProgressShowing reports. A sixty-second CountDownTimer locks the SMS code button after a code
 * is sent and is cancelled on destroy.
 */
package com.galnebex.purchase.mall.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.PurchaseFlags;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CaptchaBean;
import com.galnebex.purchase.data.bean.request.LoginRequest;
import com.galnebex.purchase.util.SimpleTextWatcher;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.Locale;

/**
 * 登录
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/login")
public final class LoginFragment extends BaseFragment implements TextWatcher, LoginContract.View2 {

    @BindView(R.id.container_verify_code)
    RelativeLayout mContainerVerifyCode;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.button_layout)
    CircleAnimButtonLayout mButtonLayout;
    @BindView(R.id.edit_username)
    HintTextInputEditText mEditUsername;
    @BindView(R.id.edit_password)
    HintTextInputEditText mEditPassword;
    @BindView(R.id.edit_verify_code)
    HintTextInputEditText mEditVerifyCode;
    @BindView(R.id.btn_clear_text)
    AppCompatImageView mBtnClearText;
    @BindView(R.id.btn_clear_verify_code)
    AppCompatImageView mBtnClearVerifyCode;
    @BindView(R.id.layout_username)
    TextInputLayout mLayoutUsername;
    @BindView(R.id.layout_password)
    TextInputLayout mLayoutPassword;
    @BindView(R.id.layout_verify_code)
    TextInputLayout mLayoutVerifyCode;
    @BindView(R.id.tv_account_login)
    AppCompatTextView mTvAccountLogin;
    @BindView(R.id.tv_verify_code_login)
    AppCompatTextView mTvVerifyCodeLogin;
    @BindView(R.id.tab_account_indicator)
    View mTabAccountIndicator;
    @BindView(R.id.tab_verify_code_indicator)
    View mTabVerifyCodeIndicator;
    @BindView(R.id.account_login_container)
    LinearLayout mAccoutLoginContainer;
    @BindView(R.id.verify_code_login_container)
    LinearLayout mVerifyCodeLoginContainer;
    @BindView(R.id.imageview_code)
    AppCompatImageView mImageViewCode;
    @BindView(R.id.edit_verify_code_username)
    HintTextInputEditText mEditVerifyCodeUserName;
    @BindView(R.id.edit_verify_code_password)
    HintTextInputEditText mEditVerifyCodePwd;
    @BindView(R.id.btn_phone_code)
    AppCompatTextView mBtnPhoneCode;
    @BindString(R.string.input_username_phone)
    String mInputUserNamePhone;
    @BindString(R.string.input_password)
    String mInputPassword;
    @BindString(R.string.phone_number)
    String mPhoneNumber;
    @BindString(R.string.input_verify_code)
    String mInputVerifyCode;
    @BindString(R.string.verify_code)
    String mVerifyCode;
    @BindString(R.string.register_phone_code_interval)
    String mPhoneCodeInterval;
    @BindColor(R.color.dark_gray)
    int mDarkGrayColor;
    @BindString(R.string.username)
    String mUsername;
    @BindString(R.string.password)
    String mPassword;
    @BindString(R.string.login)
    String mLogin;

    /**
     * Every click handler and lifecycle hook in this class calls through this field, and
     * getPresenter hands the same instance to BaseFragment.
     */
    LoginContract.Presenter presenter;

    /**
     * Only one timer is kept; onPhoneCodeSent cancels any earlier one before creating the next, so
     * the code button never has two timers writing its text.
     */
    private CountDownTimer countDownTimer;

    // 1: account/password login, 2: verify code login
    private int loginType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * Sets hints and watchers for both modes at once, since both containers share one layout and
     * only their visibility changes.
     */
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setTitle2(mLogin);
        // Prefill a test account in debug builds
        if (PurchaseFlags.DEBUG) {
            if ("real".equals("real")) {
                mEditUsername.setText("13000000000");
                mEditPassword.setText("TEST_PASSWORD_1");
            } else {
                mEditUsername.setText("13000000000");
                mEditPassword.setText("TEST_PASSWORD_2");
            }
        }
        mEditUsername.setNormalHint(mInputUserNamePhone);
        // This field gets its own watcher so the clear button shows only while the username has
        // text; the button state is recomputed here too.
        mEditUsername.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mBtnClearText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                updateLoginButtonState();
            }
        });

        mEditVerifyCodeUserName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear button follows this field, and the login button is recomputed as well.
                mBtnClearVerifyCode.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                updateLoginButtonState();
            }
        });

        mEditPassword.setNormalHint(mInputPassword);
        // The fragment itself is the watcher for the password, SMS code and captcha fields, and
        // its afterTextChanged only recomputes the login button.
        mEditPassword.addTextChangedListener(this);

        mEditVerifyCodeUserName.setNormalHint(mPhoneNumber);

        mEditVerifyCodePwd.setNormalHint(mInputVerifyCode);
        mEditVerifyCodePwd.addTextChangedListener(this);

        mEditVerifyCode.setFocusHint(mVerifyCode);
        mEditVerifyCode.setNormalHint(mInputVerifyCode);
        mEditVerifyCode.addTextChangedListener(this);

        // Starting state for account mode with no captcha shown, the same rule as the no-captcha
        // branch of updateLoginButtonState.
        mBtnLogin.setEnabled(!TextUtils.isEmpty(mEditUsername.getText()) && !TextUtils.isEmpty(mEditPassword.getText()));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Asks the presenter for a stored phone number; showCellPhone is the view callback that
        // puts a number into the username field.
        presenter.loadCellPhone();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens opened by the presenter, such as register or retrieve password, are
        // passed on so the presenter can react to them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.imageview_code, R.id.btn_login, R.id.tv_account_login, R.id.tv_verify_code_login,
            R.id.btn_clear_text, R.id.btn_register, R.id.btn_retrieve_password,
            R.id.btn_clear_verify_code, R.id.btn_phone_code, R.id.tv_use_agreement, R.id.tv_privacy_agreement})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.imageview_code:
                presenter.requestCaptcha();
                break;
            case R.id.btn_login:
                validateInput();
                // submitLogin runs as the animation callback, so the request is sent only after
                // the button's loading animation has started; setLoadingState later resets it.
                mButtonLayout.startLoadingAnim(() -> submitLogin());
                break;
            case R.id.tv_account_login:
                // loginType is set before the switch so the button state computed inside the
                // switch already applies to the new mode.
                loginType = 1;
                switchToAccountLogin();
                break;
            case R.id.tv_verify_code_login:
                loginType = 2;
                switchToVerifyCodeLogin();
                break;
            case R.id.btn_clear_text:
                mEditUsername.setText("");
                break;
            case R.id.btn_register:
            case R.id.btn_free_register:
                presenter.openRegister();
                break;
            case R.id.btn_retrieve_password:
                // The argument 1 is passed as is to the presenter, which decides what it selects.
                presenter.openVerifyCode(1);
                break;
            case R.id.btn_clear_verify_code:
                mEditVerifyCodeUserName.setText("");
                break;
            case R.id.btn_phone_code:
                requestVerifyCode();
                break;
            case R.id.tv_use_agreement:
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                        .withString("url", "http://cdn.shop.example/AppPage/doc/protocol.html")
                        .navigation();
                break;
            case R.id.tv_privacy_agreement:
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/webview")
                        .withString("url", "http://cdn.shop.example/AppPage/doc/policy.html")
                        .navigation();
                break;
        }
    }

    /**
     * Checks fields in form order and shows the hint text of the first empty one. In account mode
     * the captcha is checked only when its container is visible; in SMS mode the phone number
     * comes before the code.
     */
    private void validateInput() {
        if (loginType == 1) {
            if (EditTextUtils.isEmpty(mEditUsername)) {
                showMessage(mInputUserNamePhone);
                return;
            }
            if (EditTextUtils.isEmpty(mEditPassword)) {
                showMessage(mInputPassword);
                return;
            }
            if (isProgressShowing() && EditTextUtils.isEmpty(mEditVerifyCode)) {
                showMessage(mInputVerifyCode);
                return;
            }
        } else if (loginType == 2) {
            if (EditTextUtils.isEmpty(mEditVerifyCodeUserName)) {
                showMessage(mInputUserNamePhone);
                return;
            }
            if (EditTextUtils.isEmpty(mEditVerifyCodePwd)) {
                showMessage(mInputVerifyCode);
                return;
            }
        }
    }

    /**
     * Enlarges the chosen tab label to 18 and shrinks the other to 14, swaps the visible
     * container, then enables login only if both SMS mode fields hold text.
     */
    private void switchToVerifyCodeLogin() {
        if (!mTvVerifyCodeLogin.isSelected()) {
            mTvVerifyCodeLogin.setTextSize(18);
            mTabVerifyCodeIndicator.setVisibility(View.VISIBLE);
            mVerifyCodeLoginContainer.setVisibility(View.VISIBLE);
        }
        mTvAccountLogin.setTextSize(14);
        mTabAccountIndicator.setVisibility(View.INVISIBLE);
        mAccoutLoginContainer.setVisibility(View.GONE);
        mBtnLogin.setEnabled(!TextUtils.isEmpty(mEditVerifyCodeUserName.getText())
                && !TextUtils.isEmpty(mEditVerifyCodePwd.getText()));
    }

    /**
     * Mirror of switchToVerifyCodeLogin for account mode; the enable check here leaves out the
     * captcha even when its container is visible.
     */
    private void switchToAccountLogin() {
        if (!mTvAccountLogin.isSelected()) {
            mTvAccountLogin.setTextSize(18);
            mTabAccountIndicator.setVisibility(View.VISIBLE);
            mAccoutLoginContainer.setVisibility(View.VISIBLE);
        }
        mTvVerifyCodeLogin.setTextSize(14);
        mTabVerifyCodeIndicator.setVisibility(View.INVISIBLE);
        mVerifyCodeLoginContainer.setVisibility(View.GONE);
        mBtnLogin.setEnabled(!TextUtils.isEmpty(mEditUsername.getText())
                && !TextUtils.isEmpty(mEditPassword.getText()));
    }

    /**
     * Only the end of loading matters here: when inProgress is false the button layout resets from
     * its loading animation; the animate flag is not read.
     */
    @Override
    public void setLoadingState(boolean inProgress, boolean animate) {
        if (!inProgress) {
            mButtonLayout.reset();
        }
    }

    /**
     * Account mode trims both fields and adds the captcha only while the captcha container is
     * visible; SMS mode reads its two fields through EditTextUtils.getText. Any other loginType
     * value sends nothing.
     */
    private void submitLogin() {
        if (loginType == 1) {
            LoginRequest request = new LoginRequest();
            request.setLoginCode(mEditUsername.getText().toString().trim());
            request.setLoginPassword(mEditPassword.getText().toString().trim());
            if (isProgressShowing()) {
                request.setValidateCode(mEditVerifyCode.getText().toString().trim());
            }
            presenter.loginByPassword(request);
        } else if (loginType == 2) {
            LoginRequest request = new LoginRequest();
            request.setCellPhone(EditTextUtils.getText(mEditVerifyCodeUserName));
            request.setIdentifycode(EditTextUtils.getText(mEditVerifyCodePwd));
            presenter.loginByVerifyCode(request);
        }
    }

    @Override
    public void showCaptcha(CaptchaBean bean) {
        // Clears the old captcha entry because any text typed for the previous image no longer
        // applies.
        mEditVerifyCode.setText("");
        GlideApp.with(getContext())
                .load(bean.getData())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageViewCode);
    }

    @Override
    public void hideProgress() {
        // Simulating a click on the captcha image routes through onViewClicked to
        // presenter.requestCaptcha, so this loads a fresh captcha.
        mImageViewCode.callOnClick();
    }

    @Override
    public void showNeedRegister() {
        // Showing this container makes isProgressShowing true, which adds the captcha to
        // account-mode validation, the request and the button rule; the click then loads the first
        // image.
        mContainerVerifyCode.setVisibility(View.VISIBLE);

        mImageViewCode.callOnClick();
    }

    @Override
    public boolean isProgressShowing() {
        // This visibility is the only state the captcha requirement is tied to; no field stores it
        // separately.
        return mContainerVerifyCode.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onPhoneBound(String phone) {
        mEditUsername.setText(phone);
        // The click goes through onViewClicked, so the bound number is validated and submitted
        // with the current password exactly as a user tap would be.
        mBtnLogin.callOnClick();
    }

    @Override
    public void showCellPhone(String phone) {
        mEditUsername.setText(phone);
        // Focus moves to the password only when a number was filled, leaving the user on the empty
        // username field otherwise.
        if (!TextUtils.isEmpty(phone)) {
            mEditPassword.requestFocus();
        }
    }

    @Override
    public void onPhoneCodeSent() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Sixty seconds with one-second ticks. With 45,000 ms left, 45,000 / 1000 gives 45,
        // formatted into the interval string; integer division drops any fraction, so 44,600 ms
        // shows 44.
        countDownTimer = new CountDownTimer(60_000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnPhoneCode.setText(String.format(Locale.getDefault(), mPhoneCodeInterval, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBtnPhoneCode.setText(ResourceUtils.getString(R.string.get_verify_code));
                mBtnPhoneCode.setEnabled(true);
            }
        };
        // The button stays disabled until onFinish restores its label and enables it, which blocks
        // repeat code requests during the countdown.
        mBtnPhoneCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from writing to the views of a destroyed
        // fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateLoginButtonState();
    }

    /**
     * Recomputes the enabled state from loginType. Example: account mode with the captcha
     * container visible, username and password filled but captcha empty, gives !(false || false ||
     * true), so the button is disabled. An unknown loginType leaves the state unchanged.
     */
    private void updateLoginButtonState() {
        switch (loginType) {
            case 1:
                if (mContainerVerifyCode.getVisibility() == View.VISIBLE) {
                    mBtnLogin.setEnabled(!(TextUtils.isEmpty(mEditUsername.getText()) || TextUtils.isEmpty(mEditPassword.getText()) || TextUtils.isEmpty(mEditVerifyCode.getText())));
                } else {
                    mBtnLogin.setEnabled(!(TextUtils.isEmpty(mEditUsername.getText()) || TextUtils.isEmpty(mEditPassword.getText())));
                }
                break;
            case 2:
                mBtnLogin.setEnabled(!(TextUtils.isEmpty(mEditVerifyCodeUserName.getText()) || TextUtils.isEmpty(mEditVerifyCodePwd.getText())));
                break;
        }
    }

    /**
     * Checks for an empty number, then for a valid phone number via PhoneUtils, before asking the
     * presenter to send the code; the countdown begins in onPhoneCodeSent, not here.
     */
    private void requestVerifyCode() {
        if (EditTextUtils.isEmpty(mEditVerifyCodeUserName)) {
            showMessage(ResourceUtils.getString(R.string.input_phone_number));
            return;
        }

        if (!PhoneUtils.isPhoneNumber(EditTextUtils.getText(mEditVerifyCodeUserName))) {
            showMessageRes(R.string.input_correct_phone_number);
            return;
        }

        presenter.sendPhoneCode(EditTextUtils.getText(mEditVerifyCodeUserName));
    }
}
