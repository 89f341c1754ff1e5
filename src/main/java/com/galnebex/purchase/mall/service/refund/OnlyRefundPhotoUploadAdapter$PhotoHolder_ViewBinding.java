/*
 * Butter Knife binding for the uploaded-photo row holder. It fills the holder's image, delete icon
 * and photo container from the row view on construction, and sets all three back to null on
 * unbind. It holds the holder only between those two calls.
 */
package com.galnebex.purchase.mall.service.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OnlyRefundPhotoUploadAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private OnlyRefundPhotoUploadAdapter.PhotoHolder target;

  @UiThread
  public OnlyRefundPhotoUploadAdapter$PhotoHolder_ViewBinding(OnlyRefundPhotoUploadAdapter.PhotoHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the inflated row and to match the cast type, or it
    // fails and names the quoted field.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", AppCompatImageView.class);
    target.mRelativePhoto = Utils.findRequiredViewAsType(source, R.id.relative_photo, "field 'mRelativePhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyRefundPhotoUploadAdapter.PhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind throw instead of touching the
    // holder again.
    this.target = null;

    target.mIvPhoto = null;
    target.mIvDelete = null;
    target.mRelativePhoto = null;
  }
}
