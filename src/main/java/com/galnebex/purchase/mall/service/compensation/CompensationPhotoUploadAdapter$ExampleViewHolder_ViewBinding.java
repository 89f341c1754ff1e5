/*
 * Butter Knife binding for the adapter's example-row holder. The constructor fills mIvPhoto and
 * mTvCheckExample from the row view and throws if either id is missing or has the wrong type.
 * unbind nulls both fields and clears target.
 */
package com.galnebex.purchase.mall.service.compensation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CompensationPhotoUploadAdapter$ExampleViewHolder_ViewBinding implements Unbinder {
  private CompensationPhotoUploadAdapter.ExampleViewHolder target;

  @UiThread
  public CompensationPhotoUploadAdapter$ExampleViewHolder_ViewBinding(CompensationPhotoUploadAdapter.ExampleViewHolder target, View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    target.mTvCheckExample = Utils.findRequiredViewAsType(source, R.id.tv_check_example, "field 'mTvCheckExample'", AppCompatTextView.class);
  }

  /**
   * CallSuper makes subclasses call this method; because target is cleared on the first call, a
   * second unbind throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    CompensationPhotoUploadAdapter.ExampleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvCheckExample = null;
  }
}
