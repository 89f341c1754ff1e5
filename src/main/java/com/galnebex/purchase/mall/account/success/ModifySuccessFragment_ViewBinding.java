/*
 * Wires ModifySuccessFragment to its layout. The constructor fills the text view and format string
 * fields and routes login-button clicks to onViewClicked; unbind undoes this, and it can be called
 * only once.
 */
package com.galnebex.purchase.mall.account.success;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class ModifySuccessFragment_ViewBinding extends BaseFragment_ViewBinding {

  private ModifySuccessFragment target;

  private View viewBtnImmediatelyLogin;

  @UiThread
  public ModifySuccessFragment_ViewBinding(final ModifySuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_immediately_login, "method 'onViewClicked'");
    viewBtnImmediatelyLogin = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches goHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });

    Resources res = source.getContext().getResources();
    target.mModifyPasswordSuccessResultInfo = res.getString(R.string.modify_password_success_result_info);
  }

  @Override
  public void unbind() {
    ModifySuccessFragment target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields and
    // the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTextInfo = null;

    // Removing the listener stops clicks from reaching the fragment after unbinding.
    viewBtnImmediatelyLogin.setOnClickListener(null);
    viewBtnImmediatelyLogin = null;

    super.unbind();
  }
}
