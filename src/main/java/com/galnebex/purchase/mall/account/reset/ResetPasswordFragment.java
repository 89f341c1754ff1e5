/*
 * Collects a new password twice, checks it, and sends it through the presenter to reset the
 * account password. Every text change recomputes whether the reset button is enabled. A click runs
 * stricter checks in order, builds a request and starts the button's loading animation, whose
 * callback calls the presenter. When loading ends the button animation is reset. On success a
 * message is shown and the main activity is opened.
 */
package com.galnebex.purchase.mall.account.reset;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.data.bean.request.ResetPassWordRequest;
import com.galnebex.purchase.util.AppUtils;
import com.galnebex.purchase.widget.HintTextInputEditText;

@Route(path = "/fragment/com/galnebex/purchase/mall/account/reset")
public class ResetPasswordFragment extends BaseFragment implements TextWatcher, ResetPasswordContract.View2 {


    /**
     * Assigned from outside by the members injector rather than by this class. It must be non-null
     * by the time the animation callback calls submitReset.
     */
    ResetPasswordContract.Presenter presenter;


    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.edit_new_password_again) HintTextInputEditText mEditNewPasswordAgain;
    @BindView(R.id.edit_new_password) HintTextInputEditText mEditNewPassword;
    @BindView(R.id.btn_reset) AppCompatButton mBtnReset;
    @BindView(R.id.button_layout) CircleAnimButtonLayout mButtonLayout;
    @BindString(R.string.new_password) String mNewPassword;
    @BindString(R.string.input_new_password) String mInputNewPassword;
    @BindString(R.string.input_new_password_again) String mInputNewPasswordAgain;
    @BindString(R.string.password_inconsistent) String mPasswordInconsistent;
    @BindString(R.string.reset_password_success_tips) String mResetPasswordSuccessTips;
    @BindString(R.string.reset_password) String mResetPwd;
    @BindString(R.string.please_input_current_pwd) String mPleaseInputCurrentPwd;

    @Override
    protected com.galnebex.purchase.base.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setTitle2(mResetPwd);
        // The navigation icon opens the main activity instead of popping back.
        mToolBar.setNavigationOnClickListener(v -> AppUtils.openMainActivity());
        setHomeAsUpIndicator(R.drawable.icon_commodity_detail_back_white);

        // Sets the initial button state before any edit. The button is enabled only when both
        // fields are non-empty and each passes the password check; whether the two match is left
        // to the click.
        mBtnReset.setEnabled((!TextUtils.isEmpty(mEditNewPassword.getText())) && (!TextUtils.isEmpty(mEditNewPasswordAgain.getText()))
                && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPassword))) && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPasswordAgain))));
        mEditNewPassword.setNormalHint(mInputNewPassword);
        mEditNewPassword.setFocusHint(mNewPassword);
        // Both fields use this fragment as their watcher, so typing in either one refreshes the
        // button.
        mEditNewPassword.addTextChangedListener(this);

        mEditNewPasswordAgain.setNormalHint(mInputNewPasswordAgain);
        mEditNewPasswordAgain.setFocusHint(mNewPassword);
        mEditNewPasswordAgain.addTextChangedListener(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message: first field
     * empty, second field empty, fields differ, then either field fails the password check. For
     * example, "abc123" and "abc124" stop at the mismatch step before any validity check runs.
     */
    @OnClick(R.id.btn_reset) public void onViewClicked() {
        if (EditTextUtils.isEmpty(mEditNewPassword)) {
            showMessage(mInputNewPassword);
            return;
        }
        if (EditTextUtils.isEmpty(mEditNewPasswordAgain)) {
            showMessage(mInputNewPasswordAgain);
            return;
        }
        if (!TextUtils.equals(EditTextUtils.getText(mEditNewPassword), EditTextUtils.getText(mEditNewPasswordAgain))) {
            showMessage(mPasswordInconsistent);
            return;
        }
        if (!PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPassword)) || !PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPasswordAgain))) {
            showMessageRes(R.string.new_pwd_no_right);
            return;
        }
        final ResetPassWordRequest request = new ResetPassWordRequest();
        request.setPassword(EditTextUtils.getText(mEditNewPassword));
        request.setConfirmPassword(EditTextUtils.getText(mEditNewPasswordAgain));
        // The request is sent only when the loading animation invokes its callback; the lambda
        // captures the request built just above.
        mButtonLayout.startLoadingAnim(() -> submitReset(request));
    }

    private void submitReset(ResetPassWordRequest request) {
        presenter.resetPassword(request);
    }

    @Override
    public void setLoadingState(boolean isLoading, boolean force) {
        super.setLoadingState(isLoading, force);
        if (!isLoading) {
            mButtonLayout.reset();
        }
    }

    @Override
    public void onResetSuccess() {
        showMessageRes(R.string.reset_password_success);
        AppUtils.openMainActivity();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after an edit in either field. Only emptiness and the password check decide the button
     * state, so equality is still caught only on click.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mBtnReset.setEnabled((!TextUtils.isEmpty(mEditNewPassword.getText())) && (!TextUtils.isEmpty(mEditNewPasswordAgain.getText()))
                && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPassword))) && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPasswordAgain))));
    }
}
