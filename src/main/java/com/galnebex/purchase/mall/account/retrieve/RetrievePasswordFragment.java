/*
 * Collects a new password twice for an account being recovered and writes it into the
 * find-password request received from the router. That request is then submitted through the
 * presenter. Edits keep the reset button's enabled state current. A click validates in order and
 * starts the button's loading animation, and the request is sent from its callback. When loading
 * ends the animation is reset. On success a non-cancelable dialog appears, and its confirm button
 * hands control back to the presenter.
 */
package com.galnebex.purchase.mall.account.retrieve;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.widget.HintTextInputEditText;

@Route(path = "/fragment/com/galnebex/purchase/mall/account/retrieve")
public class RetrievePasswordFragment extends BaseFragment implements TextWatcher, RetrievePasswordContract.View2 {


    /**
     * Assigned by the members injector. It is used when the animation callback fires and again
     * when the dialog is confirmed.
     */
    RetrievePasswordContract.Presenter presenter;

    /**
     * Filled from the fragment arguments by the router injector. It must be non-null before a
     * click, because the click writes the password into it.
     */
    @Autowired(name = "findpassword_request")
    FindPasswordRequest request;


    @BindView(R.id.edit_new_password_again) HintTextInputEditText mEditNewPasswordAgain;
    @BindView(R.id.edit_new_password) HintTextInputEditText mEditNewPassword;
    @BindView(R.id.btn_reset) AppCompatButton mBtnReset;
    @BindView(R.id.button_layout) CircleAnimButtonLayout mButtonLayout;
    @BindString(R.string.new_password) String mNewPassword;
    @BindString(R.string.input_new_password) String mInputNewPassword;
    @BindString(R.string.input_new_password_again) String mInputNewPasswordAgain;
    @BindString(R.string.password_inconsistent) String mPasswordInconsistent;
    @BindString(R.string.reset_password_success_tips) String mResetPasswordSuccessTips;
    @BindString(R.string.new_pwd_no_right) String mNewPwdNoRight;

    @Override
    protected com.galnebex.purchase.base.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retrieve_password;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {

        // Initial enabled state: both fields must be non-empty and each must pass the password
        // check. Equality is checked only on click.
        mBtnReset.setEnabled((!TextUtils.isEmpty(mEditNewPassword.getText())) && (!TextUtils.isEmpty(mEditNewPasswordAgain.getText()))
                && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPassword))) && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPasswordAgain))));
        // The first field's resting hint is the same string the click handler shows for an invalid
        // password.
        mEditNewPassword.setNormalHint(mNewPwdNoRight);
        mEditNewPassword.setFocusHint(mNewPassword);
        mEditNewPassword.addTextChangedListener(this);

        mEditNewPasswordAgain.setNormalHint(mInputNewPasswordAgain);
        mEditNewPasswordAgain.setFocusHint(mNewPassword);
        mEditNewPasswordAgain.addTextChangedListener(this);
    }

    /**
     * Validation stops at the first failure with one message: empty first field, empty second
     * field, mismatch, then invalid password. When all four checks pass, the second field's text
     * is written into the shared request through setN; since it equals the first field, either
     * would do.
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
        request.setN(EditTextUtils.getText(mEditNewPasswordAgain));
        // Submission waits for the loading animation's callback, and the request field is read at
        // that moment.
        mButtonLayout.startLoadingAnim(() -> submitRetrieve());
    }

    private void submitRetrieve() {
        presenter.findPassword(request);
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
        AlertDialogFragment fragment = (AlertDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();
        fragment.setCancelable(false);
        fragment.setMessage(mResetPasswordSuccessTips);
        fragment.setPositiveListener((dialog, which) -> onSuccessDialogConfirmed(dialog, which));
        fragment.show(getChildFragmentManager(), fragment.getDialogName());
    }

    /**
     * The dialog and button index are ignored; any confirmation tells the presenter.
     */
    private void onSuccessDialogConfirmed(DialogInterface dialog, int which) {
        presenter.onRetrieveConfirmed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        mBtnReset.setEnabled((!TextUtils.isEmpty(mEditNewPassword.getText())) && (!TextUtils.isEmpty(mEditNewPasswordAgain.getText()))
                && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPassword))) && (PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPasswordAgain))));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
