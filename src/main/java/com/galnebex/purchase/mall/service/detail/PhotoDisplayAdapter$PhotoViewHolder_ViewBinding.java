/*
 * Binds the image view of a PhotoDisplayAdapter photo holder from its item layout, and clears it
 * again on unbind.
 */
package com.galnebex.purchase.mall.service.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PhotoDisplayAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoDisplayAdapter.PhotoViewHolder target;

  @UiThread
  public PhotoDisplayAdapter$PhotoViewHolder_ViewBinding(PhotoDisplayAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_photo is missing from the item layout or is not an AppCompatImageView.
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDisplayAdapter.PhotoViewHolder target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
  }
}
