/*
 * Wires UploadTestActivity's image view and two buttons from a source view into the activity's
 * fields, routes select-button clicks to onViewClicked, and undoes all of it in unbind.
 */
package com.galnebex.purchase.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;

import com.galnebex.purchase.R;

public class UploadTestActivity_ViewBinding implements Unbinder {
  private UploadTestActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field has already been
   * cleared.
   */
  private View btnSelectView;

  @UiThread
  public UploadTestActivity_ViewBinding(final UploadTestActivity target, View source) {
    this.target = target;

    View view;
    target.mImageview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    // Looked up as a plain View first because the same view is both assigned to a field and given
    // a listener; the message names both uses if the id is missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_select, "field 'mBtnSelect' and method 'onViewClicked'");
    target.mBtnSelect = butterknife.internal.Utils.castView(view, R.id.btn_select, "field 'mBtnSelect'", AppCompatButton.class);
    btnSelectView = view;
    // The debouncing listener drops clicks arriving too soon after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBtnUpload = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTestActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mBtnSelect = null;
    target.mBtnUpload = null;

    // Removing the listener drops its reference to the activity, so the button no longer keeps it
    // reachable.
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;

  }
}
