/*
 * Password-change form with three hinted fields. A click on the reset button validates the input,
 * copies the old and new passwords into the injected request and starts the button's loading
 * animation. The animation's callback asks the presenter to submit the request. The presenter is
 * set from outside by ModifyPasswordFragmentInjector, and setLoadingState resets the animation
 * when loading ends.
 */
package com.galnebex.purchase.mall.account.modify;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.util.EditTextUtils;
import com.galnebex.common.util.PhoneUtils;
import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.data.bean.request.EditPasswordRequest;
import com.galnebex.purchase.widget.HintTextInputEditText;

@Route(path = "/fragment/com/galnebex/purchase/mall/account/modify")
public class ModifyPasswordFragment extends BaseFragment implements ModifyPasswordContract.View2 {

    /**
     * Assigned by ModifyPasswordFragmentInjector and returned by getPresenter.
     */
    ModifyPasswordContract.Presenter presenter;

    public static final String COM_GALNEBEX_PURCHASE_MALL_ACCOUNT_MODIFY =
            "/fragment/com/galnebex/purchase/mall/account/modify";

    /**
     * Key shared by the activity's intent extra, the fragment arguments and both autowired
     * injectors.
     */
    public static final String MODIFY_PASSWORD_REQUEST = "modify_password_request";

    /**
     * Filled from the arguments; onViewClicked writes the passwords into this object, so it must
     * be non-null before the reset button is pressed.
     */
    @Autowired(name = ModifyPasswordFragment.MODIFY_PASSWORD_REQUEST)
    EditPasswordRequest editPasswordRequest;

    @BindView(R.id.edit_old_password)
    HintTextInputEditText mEditOldPassword;
    @BindView(R.id.edit_new_password)
    HintTextInputEditText mEditNewPassword;
    @BindView(R.id.edit_confirm_new_password)
    HintTextInputEditText mEditConfirmNewPassword;
    @BindView(R.id.btn_reset)
    AppCompatButton     mBtnReset;
    @BindView(R.id.button_layout)
    CircleAnimButtonLayout mButtonLayout;
    @BindString(R.string.old_password)
    String              mOldPassword;
    @BindString(R.string.new_password)
    String              mNewPassword;
    @BindString(R.string.confirm_new_password)
    String              mConfirmNewPassword;
    @BindString(R.string.input_old_password)
    String              mInputOldPassword;
    @BindString(R.string.input_new_password)
    String              mInputNewPassword;
    @BindString(R.string.input_confirm_new_password)
    String              mInputConfirmNewPassword;
    @BindString(R.string.password_inconsistent)
    String              mPasswordInconsistent;
    @BindString(R.string.new_pwd_no_right)
    String              mNewPwdNoRight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        mEditOldPassword.setNormalHint(mInputOldPassword);
        mEditOldPassword.setFocusHint(mOldPassword);
        mEditNewPassword.setNormalHint(mNewPwdNoRight);
        mEditNewPassword.setFocusHint(mNewPassword);
        mEditConfirmNewPassword.setNormalHint(mInputConfirmNewPassword);
        mEditConfirmNewPassword.setFocusHint(mConfirmNewPassword);
    }

    @Override
    protected com.galnebex.purchase.base.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setLoadingState(boolean loading, boolean fromPull) {
        super.setLoadingState(loading, fromPull);
        // Only the end of loading is handled here; loading starts through startLoading in
        // onViewClicked.
        if (!loading) {
            mButtonLayout.reset();
        }
    }

    @OnClick(R.id.btn_reset)
    public void onViewClicked() {
        if (EditTextUtils.isEmpty(mEditOldPassword)) {
            showMessage(mInputOldPassword);
            return;
        }
        if (EditTextUtils.isEmpty(mEditNewPassword)) {
            showMessage(mNewPwdNoRight);
            return;
        }

        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(EditTextUtils.getText(mEditNewPassword),
                EditTextUtils.getText(mEditConfirmNewPassword))) {
            showMessage(mPasswordInconsistent);
            return;
        }

        // Only the new password is checked against the rule; the old one only has to be non-empty.
        if (!PhoneUtils.isValidPassword(EditTextUtils.getText(mEditNewPassword))) {
            // Shows the same rule text as the empty-new-password case, but by resource id.
            showMessageRes(R.string.new_pwd_no_right);
            return;
        }
        editPasswordRequest.setO(EditTextUtils.getText(mEditOldPassword));
        editPasswordRequest.setN(EditTextUtils.getText(mEditNewPassword));
        // The request is sent once the button animation has started
        mButtonLayout.startLoading(this::submitRequest);
    }

    private void submitRequest() {
        // The same request object is reused, so a repeated submission sends the latest field
        // values.
        presenter.changePassword(editPasswordRequest);
    }
}
