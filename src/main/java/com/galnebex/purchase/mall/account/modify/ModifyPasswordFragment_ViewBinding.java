/*
 * ButterKnife binding for ModifyPasswordFragment. The constructor looks up the required views,
 * wires a debounced click on the reset button to onViewClicked and loads the bound string
 * resources into the fragment's fields. unbind releases the views and the listener; it may run
 * only once per binding.
 */
package com.galnebex.purchase.mall.account.modify;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.common.widget.CircleAnimButtonLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.galnebex.purchase.widget.HintTextInputEditText;

public class ModifyPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ModifyPasswordFragment target;

  private View btnResetView;

  @UiThread
  public ModifyPasswordFragment_ViewBinding(final ModifyPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout must contain every bound view.
    target.mEditOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'mEditOldPassword'", HintTextInputEditText.class);
    target.mEditNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'mEditNewPassword'", HintTextInputEditText.class);
    target.mEditConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_new_password, "field 'mEditConfirmNewPassword'", HintTextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", AppCompatButton.class);
    // Kept so that unbind can detach the click listener.
    btnResetView = view;
    // The debouncing listener ignores a rapid repeat click, which keeps onViewClicked from
    // starting two submissions at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", CircleAnimButtonLayout.class);

    // Strings are read from the source view's context, so they follow that context's
    // configuration.
    Resources res = source.getContext().getResources();
    target.mOldPassword = res.getString(R.string.old_password);
    target.mNewPassword = res.getString(R.string.new_password);
    target.mConfirmNewPassword = res.getString(R.string.confirm_new_password);
    target.mInputConfirmNewPassword = res.getString(R.string.input_confirm_new_password);
    target.mInputNewPassword = res.getString(R.string.input_new_password);
    target.mInputOldPassword = res.getString(R.string.input_old_password);
    target.mPasswordInconsistent = res.getString(R.string.password_inconsistent);
    target.mNewPwdNoRight = res.getString(R.string.new_pwd_no_right);
  }

  @Override
  public void unbind() {
    ModifyPasswordFragment target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditOldPassword = null;
    target.mEditNewPassword = null;
    target.mEditConfirmNewPassword = null;
    target.mBtnReset = null;
    target.mButtonLayout = null;

    // Detaching the listener stops clicks from reaching the fragment after unbinding; the string
    // fields keep their values.
    btnResetView.setOnClickListener(null);
    btnResetView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
