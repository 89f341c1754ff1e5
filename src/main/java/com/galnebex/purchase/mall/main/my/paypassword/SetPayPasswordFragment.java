/*
 * Runs the screen for setting or resetting the payment password in two stages. The first stage
 * shows the user's phone, takes a verification code and runs a 60-second countdown on the code
 * button. When the presenter calls onPhoneCodeSent, that stage is hidden and the second stage
 * appears, with two six-character password boxes. Button clicks go to the presenter, which answers
 * through the view callbacks here.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.listener.SimpleTextWatcher;
import com.galnebex.purchase.widget.HintTextInputEditText;
import com.galnebex.purchase.widget.PsdInputBox;
import com.galnebex.purchase.widget.countdown.CountDownTimer;

import java.util.Locale;

/**
 * 设置支付密码
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/paypassword")
public class SetPayPasswordFragment extends BaseFragment implements SetPayPasswordContract
        .SetPayPasswordView {

    @BindView(R.id.layout_phone)
    TextInputLayout mLayoutPhone;
    @BindView(R.id.edit_phone)
    HintTextInputEditText mEditPhone;
    @BindView(R.id.btn_clear_phone)
    AppCompatImageView mBtnClearPhone;
    @BindView(R.id.layout_first)
    LinearLayout mLayoutFirst;
    @BindView(R.id.btn_next_step)
    AppCompatButton mBtnNextStep;
    @BindView(R.id.layout_verify_code)
    TextInputLayout mLayoutVerifyCode;
    @BindView(R.id.edit_verify_code)
    HintTextInputEditText mEditVerifyCode;
    @BindView(R.id.btn_phone_code)
    AppCompatTextView mBtnPhoneCode;
    @BindView(R.id.tv_tips)
    AppCompatTextView mTvTips;
    @BindView(R.id.layout_second)
    LinearLayout mLayoutSecond;
    @BindView(R.id.psd_box)
    PsdInputBox mPsdBox;
    @BindView(R.id.psd_again_box)
    PsdInputBox mPsdAgainBox;
    @BindView(R.id.tv_hint)
    AppCompatTextView mTvHint;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;
    @BindString(R.string.phone_code_interval)
    String mPhoneCodeInterval;
    @BindString(R.string.paypassword_safe_tips_set)
    String mPaypasswordSafeTipsSet;
    @BindString(R.string.paypassword_safe_tips_reset)
    String mPaypasswordSafeTipsReset;

    /**
     * Filled from the arguments; 1 selects the set-password tips, and any other value selects the
     * reset tips.
     */
    @Autowired(name = "title_type")
    int titleType;
    SetPayPasswordContract.SetPayPasswordPresenter presenter;
    /**
     * Countdown that keeps the code button disabled; it is cancelled before a new one starts and
     * when the fragment is destroyed.
     */
    private CountDownTimer bar;

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_pay_password;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        if (titleType == 1) {
            mTvTips.setText(mPaypasswordSafeTipsSet);
        } else {
            mTvTips.setText(mPaypasswordSafeTipsReset);
        }
        presenter.loadUserPhone();

        // Both buttons start disabled: next step waits for a verification code, and submit waits
        // for two matching passwords.
        mBtnNextStep.setEnabled(false);
        mBtnSubmit.setEnabled(false);
        mEditVerifyCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                // isEmpty already covers length 0, so any single character enables next step; no
                // code format is checked here.
                boolean b = !TextUtils.isEmpty(s) && s.length() >= 1;
                mBtnNextStep.setEnabled(b);
            }
        });

        // Each box checks its text against the other box, so submit is enabled whichever box the
        // user finishes last.
        mPsdAgainBox.setOnInputingListener(this::checkAgainInput);
        mPsdBox.setOnInputingListener(this::checkFirstInput);
    }

    /**
     * Submit is enabled only when both entries are exactly 6 characters and equal. Example:
     * "123456" twice enables it and hides the hint, "123456" against "123457" disables it and
     * shows the hint, and a 5-character entry only disables it.
     */
    private void checkAgainInput(String s) {
        String first = mPsdBox.getCode();
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(s)) {
            mBtnSubmit.setEnabled(false);
            return;
        }
        if (first.length() != 6 || s.length() != 6) {
            mBtnSubmit.setEnabled(false);
            return;
        }
        if (TextUtils.equals(first, s)) {
            mTvHint.setVisibility(View.GONE);
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
            mTvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of checkAgainInput, run when the first box changes, with the same 6-character and
     * equality rules.
     */
    private void checkFirstInput(String s) {
        String againInput = mPsdAgainBox.getCode();
        if (TextUtils.isEmpty(againInput) || TextUtils.isEmpty(s)) {
            mBtnSubmit.setEnabled(false);
            return;
        }
        if (againInput.length() != 6 || s.length() != 6) {
            mBtnSubmit.setEnabled(false);
            return;
        }
        if (TextUtils.equals(againInput, s)) {
            mTvHint.setVisibility(View.GONE);
            mBtnSubmit.setEnabled(true);
        } else {
            mBtnSubmit.setEnabled(false);
            mTvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelling stops further ticks from writing to views after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bar != null) {
            bar.cancel();
        }
    }

    @Override
    public void onNextStepChecked() {
        // A running countdown is cancelled first, so two timers never write to the code button at
        // once.
        if (bar != null) {
            bar.cancel();
            bar = null;
        }
        // 控制手机验证码重复发送的间隔时间
        bar = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Seconds are truncated: 59999 ms remaining shows as 59.
                mBtnPhoneCode.setText(String.format(Locale.getDefault(), mPhoneCodeInterval,
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button gets its default label back and can be
                // tapped again.
                mBtnPhoneCode.setText(ResourceUtils.getString(R.string.get_verify_code));
                mBtnPhoneCode.setEnabled(true);
            }
        };
        mBtnPhoneCode.setEnabled(false);
        bar.start();
    }

    @Override
    public void onPhoneCodeSent() {
        // Swaps the phone-and-code stage for the password stage; nothing in this class switches
        // back.
        mTvTips.setVisibility(View.GONE);

        mLayoutFirst.setVisibility(View.GONE);
        mLayoutSecond.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPasswordSubmitted() {
        showMessageRes(R.string.set_success);
        finish();
    }

    @Override
    public void showUserPhone(String phone) {
        mEditPhone.setText(phone);
    }

    @OnClick({R.id.btn_clear_phone, R.id.btn_next_step, R.id.btn_phone_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_phone_code:    // 发送验证码
                // The code button calls checkNextStep rather than sending a code, and the
                // countdown starts only when onNextStepChecked is called back.
                presenter.checkNextStep();
                break;
            case R.id.btn_submit:    // 提交支付密码
                String s = mPsdBox.getCode();
                // Equality is checked again at submit time, though the button is enabled only for
                // matching entries; on a mismatch the hint and a message are shown and nothing is
                // sent.
                if (!TextUtils.equals(s, mPsdAgainBox.getCode())) {
                    mTvHint.setVisibility(View.VISIBLE);
                    showMessageRes(R.string.pay_password_no_equals);
                    return;
                }
                mTvHint.setVisibility(View.GONE);
                // The verification code is trimmed of surrounding spaces before it is passed along
                // with the password.
                presenter.submitPayPassword(s, mEditVerifyCode.getText().toString().trim());
                break;
            case R.id.btn_clear_phone:    // 清除已输入的手机号码
                mEditPhone.setText(null);
                break;
            case R.id.btn_next_step:    // 下一步，校验验证码
                // Next step passes the trimmed verification code to sendPhoneCode; the password
                // stage appears only when onPhoneCodeSent is called back.
                presenter.sendPhoneCode(mEditVerifyCode.getText().toString().trim());
                break;
            default:
                break;
        }
    }
}
