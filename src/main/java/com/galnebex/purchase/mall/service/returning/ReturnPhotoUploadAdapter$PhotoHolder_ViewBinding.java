/*
 * Binds the photo holder's image, delete icon and photo container from the item view, and clears
 * all three in unbind, which may run only once per binding.
 */
package com.galnebex.purchase.mall.service.returning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class ReturnPhotoUploadAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private ReturnPhotoUploadAdapter.PhotoHolder target;

  @UiThread
  public ReturnPhotoUploadAdapter$PhotoHolder_ViewBinding(ReturnPhotoUploadAdapter.PhotoHolder target,
      View source) {
    this.target = target;

    // All three ids must exist in the layout this holder is inflated from; the adapter uses that
    // one layout for both the add-button row and the uploaded-photo rows.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", AppCompatImageView.class);
    // The adapter hides this container on the add-button row and shows it on photo rows.
    target.mRelativePhoto = Utils.findRequiredViewAsType(source, R.id.relative_photo, "field 'mRelativePhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnPhotoUploadAdapter.PhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mIvDelete = null;
    target.mRelativePhoto = null;
  }
}
