/*
 * Butter Knife binding for the example row holder. The constructor finds the photo and
 * example-text views in the row and stores them in the holder, and unbind clears them again, so
 * unbind must come after construction and may run only once.
 */
package com.galnebex.purchase.mall.service.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OnlyRefundPhotoUploadAdapter$ExampleViewHolder_ViewBinding implements Unbinder {
  private OnlyRefundPhotoUploadAdapter.ExampleViewHolder target;

  @UiThread
  public OnlyRefundPhotoUploadAdapter$ExampleViewHolder_ViewBinding(OnlyRefundPhotoUploadAdapter.ExampleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    target.mTvCheckExample = Utils.findRequiredViewAsType(source, R.id.tv_check_example, "field 'mTvCheckExample'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyRefundPhotoUploadAdapter.ExampleViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvCheckExample = null;
  }
}
