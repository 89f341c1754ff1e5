/*
 * Butter Knife binding for the adapter's photo-row holder. The constructor fills the photo image,
 * delete icon and photo container from the row view and throws if any id is missing or has the
 * wrong type. unbind nulls those three fields.
 */
package com.galnebex.purchase.mall.service.compensation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CompensationPhotoUploadAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private CompensationPhotoUploadAdapter.PhotoHolder target;

  @UiThread
  public CompensationPhotoUploadAdapter$PhotoHolder_ViewBinding(CompensationPhotoUploadAdapter.PhotoHolder target, View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", AppCompatImageView.class);
    target.mRelativePhoto = Utils.findRequiredViewAsType(source, R.id.relative_photo, "field 'mRelativePhoto'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CompensationPhotoUploadAdapter.PhotoHolder target = this.target;
    // The first unbind clears target, so any repeat call fails here rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mIvDelete = null;
    target.mRelativePhoto = null;
  }
}
