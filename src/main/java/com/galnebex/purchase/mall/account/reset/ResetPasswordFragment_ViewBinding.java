/*
 * Binds the reset fragment's views, click handler and string resources from the inflated layout.
 * The constructor fills each field from the source view, and the ButterKnife helpers throw if a
 * required view is missing or has the wrong type. The reset button is wired to onViewClicked
 * through a debouncing listener. Unbind may run only once; it nulls the view fields and detaches
 * the click listener.
 */
package com.galnebex.purchase.mall.account.reset;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;

public class ResetPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ResetPasswordFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's button field is
   * cleared.
   */
  private View resetButtonView;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment fragment, View source) {
    super(fragment, source);

    this.target = fragment;

    fragment.mToolBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    fragment.mEditNewPasswordAgain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_new_password_again, "field 'mEditNewPasswordAgain'", HintTextInputEditText.class);
    fragment.mEditNewPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", HintTextInputEditText.class);
    // The button is found once and then cast, so the same view backs both the field and the click
    // listener.
    View btnReset = butterknife.internal.Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    fragment.mBtnReset = butterknife.internal.Utils.castView(btnReset, R.id.btn_reset, "field 'mBtnReset'", AppCompatButton.class);
    resetButtonView = btnReset;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start two
    // submissions.
    btnReset.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked();
      }
    });
    fragment.mButtonLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", CircleAnimButtonLayout.class);

    // The string fields are loaded from resources once here, and unbind does not clear them.
    final Resources res = source.getContext().getResources();
    fragment.mNewPassword = res.getString(R.string.new_password);
    fragment.mInputNewPassword = res.getString(R.string.input_new_password);
    fragment.mInputNewPasswordAgain = res.getString(R.string.input_new_password_again);
    fragment.mPasswordInconsistent = res.getString(R.string.password_inconsistent);
    fragment.mResetPasswordSuccessTips = res.getString(R.string.reset_password_success_tips);
    fragment.mResetPwd = res.getString(R.string.reset_password);
    fragment.mPleaseInputCurrentPwd = res.getString(R.string.please_input_current_pwd);
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mEditNewPasswordAgain = null;
    target.mEditNewPassword = null;
    target.mBtnReset = null;
    target.mButtonLayout = null;

    // Removing the listener drops the reference it holds to the fragment.
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;

    super.unbind();
  }
}
