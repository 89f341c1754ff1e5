/*
 * Bottom sheet where the user enters a pay password. When the input box reports a complete entry,
 * the box is cleared and the presenter verifies the value. The presenter then calls
 * onPasswordVerified, which dismisses the sheet and passes the password to the listener from
 * showWithListener, or showPasswordError, which opens an alert offering to re-enter or to reset
 * the password. The presenter, set by PasswordDialogFragmentInjector, is handed to the base class
 * through getLifecycleCallback.
 */
package com.galnebex.purchase.dialog.password;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseBottomSheetDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.widget.PsdInputBox;

import java.util.Locale;

@Route(path = "/fragment/com/galnebex/purchase/dialog/password")
public class PasswordDialogFragment extends BaseBottomSheetDialogFragment implements PasswordContract.PasswordView{

    @BindView(R.id.iv_close)
    AppCompatImageView mIvClose;
    @BindView(R.id.psd_box)
    PsdInputBox mPsdBox;
    @BindView(R.id.tv_forget_pay_password)
    AppCompatTextView mTvForgetPayPassword;

    @BindString(R.string.forget_pay_psd)
    String mForgetPayPsd;
    @BindString(R.string.re_input)
    String mReInput;

    PasswordContract.Presenter presenter;

    private OnPasswordSuccessListener successListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_password;
    }


    /**
     * Shows the sheet and keeps the listener that onPasswordVerified calls; without one, a
     * verified password is followed only by dismissal.
     */
    public void showWithListener(FragmentManager manager, String tag, OnPasswordSuccessListener successListener) {
        super.show(manager, tag);

        this.successListener = successListener;
    }

    @Override
    protected Presenter getLifecycleCallback() {
        return presenter;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        mPsdBox.setOnInputCompleteListener(psd -> onPasswordComplete(psd));
    }


    private void onPasswordComplete(String psd) {
        // The entered value is already in psd, so the box can be emptied before the request runs.
        mPsdBox.setText(null);
        presenter.verifyPassword(psd);
    }

    @OnClick({R.id.iv_close, R.id.tv_forget_pay_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_forget_pay_password:
                // Opens the pay-password screen with title_type 2, the same route and extra that
                // the alert's negative button uses.
                ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/paypassword")
                        .withInt("title_type", 2)
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPasswordVerified(String password) {
        dismiss();
        if (successListener != null) {
            successListener.onSuccess(password);
        }
    }

    @Override
    public void showPasswordError(int remainingAmount, @StringRes int errorMessage) {
        // ARouter's navigation returns the fragment for this route, which must be an
        // AlertDialogFragment for the cast to succeed.
        AlertDialogFragment fragment = (AlertDialogFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/dialog/common/alert").navigation();

        // Any count other than 5 shows the given message resource; a count of exactly 5 instead
        // shows the count-formatted wrong-password text filled with 1. For status 2 the presenter
        // passes -1, so the not-set message appears.
        if (remainingAmount != 5) {
            fragment.setMessage(errorMessage);
        } else {
            fragment.setMessage(String.format(Locale.getDefault(), getString(R.string
                    .error_wrong_pay_password_with_count), 1));
        }

        fragment.setNegativeButton(mForgetPayPsd, (dialogInterface, i) -> navigateToForgetPassword(dialogInterface, i));
        fragment.setPositiveButton(mReInput, (dialogInterface, i) -> clearInput(dialogInterface, i));
        // Shown with the child fragment manager, so the alert belongs to this sheet.
        fragment.show(getChildFragmentManager(), fragment.getDialogName());
    }

    private static void navigateToForgetPassword(DialogInterface dialogInterface, int i) {
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/main/my/paypassword")
                .withInt("title_type", 2)
                .navigation();
    }

    private void clearInput(DialogInterface dialogInterface, int i) {
        mPsdBox.clearAll();
    }

    public interface OnPasswordSuccessListener {
        void onSuccess(String password);
    }
}
