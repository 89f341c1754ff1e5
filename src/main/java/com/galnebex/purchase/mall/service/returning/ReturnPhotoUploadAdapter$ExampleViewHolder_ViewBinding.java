/*
 * Binds the example-picture holder of the photo upload adapter. The constructor fills its image
 * and "check example" text fields from the item view, and unbind clears them once, failing if
 * called a second time.
 */
package com.galnebex.purchase.mall.service.returning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class ReturnPhotoUploadAdapter$ExampleViewHolder_ViewBinding implements Unbinder {
  private ReturnPhotoUploadAdapter.ExampleViewHolder target;

  @UiThread
  public ReturnPhotoUploadAdapter$ExampleViewHolder_ViewBinding(
      ReturnPhotoUploadAdapter.ExampleViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks this id or holds a view of another type.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    target.mTvCheckExample = Utils.findRequiredViewAsType(source, R.id.tv_check_example, "field 'mTvCheckExample'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnPhotoUploadAdapter.ExampleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind call fails at the check
    // above.
    this.target = null;

    target.mIvPhoto = null;
    target.mTvCheckExample = null;
  }
}
