/*
 * Binds the retrieve fragment's two password fields, reset button and button layout from the
 * inflated layout, plus six strings from resources, and releases the view bindings on unbind.
 * Missing or mistyped required views make the ButterKnife helpers throw during construction. The
 * reset button calls onViewClicked through a debouncing listener. Unbind may run only once; it
 * nulls the view fields and detaches that listener.
 */
package com.galnebex.purchase.mall.account.retrieve;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;

public class RetrievePasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RetrievePasswordFragment target;

  /**
   * Held so that unbind can remove the click listener after the button field is cleared.
   */
  private View resetButtonView;

  @UiThread
  public RetrievePasswordFragment_ViewBinding(final RetrievePasswordFragment fragment,
      View source) {
    super(fragment, source);

    this.target = fragment;

    fragment.mEditNewPasswordAgain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_new_password_again, "field 'mEditNewPasswordAgain'", HintTextInputEditText.class);
    fragment.mEditNewPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", HintTextInputEditText.class);
    View btnReset = butterknife.internal.Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    fragment.mBtnReset = butterknife.internal.Utils.castView(btnReset, R.id.btn_reset, "field 'mBtnReset'", AppCompatButton.class);
    resetButtonView = btnReset;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not submit
    // twice.
    btnReset.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked();
      }
    });
    fragment.mButtonLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", CircleAnimButtonLayout.class);

    // Strings are read from resources once here and stay set after unbind.
    final Resources res = source.getContext().getResources();
    fragment.mNewPassword = res.getString(R.string.new_password);
    fragment.mInputNewPassword = res.getString(R.string.input_new_password);
    fragment.mInputNewPasswordAgain = res.getString(R.string.input_new_password_again);
    fragment.mPasswordInconsistent = res.getString(R.string.password_inconsistent);
    fragment.mResetPasswordSuccessTips = res.getString(R.string.reset_password_success_tips);
    fragment.mNewPwdNoRight = res.getString(R.string.new_pwd_no_right);
  }

  @Override
  public void unbind() {
    RetrievePasswordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNewPasswordAgain = null;
    target.mEditNewPassword = null;
    target.mBtnReset = null;
    target.mButtonLayout = null;

    // Detaching the listener drops the reference it holds to the fragment.
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;

    super.unbind();
  }
}
