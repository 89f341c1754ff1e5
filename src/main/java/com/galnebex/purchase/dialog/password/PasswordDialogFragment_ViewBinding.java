/*
 * Binds PasswordDialogFragment's close button, password box and forget-password text with
 * ButterKnife, sends clicks on both clickable views to onClick, and loads two button labels from
 * resources; unbind clears the views and listeners.
 */
package com.galnebex.purchase.dialog.password;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.PsdInputBox;

public class PasswordDialogFragment_ViewBinding implements Unbinder {
  private PasswordDialogFragment target;

  private View closeView;

  private View forgetView;

  @UiThread
  public PasswordDialogFragment_ViewBinding(final PasswordDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", AppCompatImageView.class);
    closeView = view;
    // Ignores clicks that follow too quickly, then forwards to onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPsdBox = Utils.findRequiredViewAsType(source, R.id.psd_box, "field 'mPsdBox'", PsdInputBox.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pay_password, "field 'mTvForgetPayPassword' and method 'onClick'");
    target.mTvForgetPayPassword = Utils.castView(view, R.id.tv_forget_pay_password, "field 'mTvForgetPayPassword'", AppCompatTextView.class);
    forgetView = view;
    // Same handler as the close button; onClick tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The strings come from the inflated view's context, so they follow its configuration, such as
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mForgetPayPsd = res.getString(R.string.forget_pay_psd);
    target.mReInput = res.getString(R.string.re_input);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordDialogFragment target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mPsdBox = null;
    target.mTvForgetPayPassword = null;

    // The string fields are left as set; only views and listeners are cleared.
    closeView.setOnClickListener(null);
    closeView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
