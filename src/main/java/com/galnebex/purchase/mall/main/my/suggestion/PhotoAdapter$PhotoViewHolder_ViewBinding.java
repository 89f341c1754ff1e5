/*
 * Connects a PhotoAdapter.PhotoViewHolder to the views inside one inflated photo item, and later
 * detaches them. The constructor finds the photo image, the delete icon and the wrapping layout by
 * id and stores them in the holder's fields. Calling unbind clears those fields and succeeds once
 * per binding.
 */
package com.galnebex.purchase.mall.main.my.suggestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoViewHolder viewHolder;

  @UiThread
  public PhotoAdapter$PhotoViewHolder_ViewBinding(PhotoAdapter.PhotoViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the item layout must contain all three views.
    viewHolder.mIvPhoto = Utils.findRequiredViewAsType(view, R.id.iv_photo, "field 'mIvPhoto'", AppCompatImageView.class);
    viewHolder.mIvDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'mIvDelete'", AppCompatImageView.class);
    viewHolder.mRelativePhoto = Utils.findRequiredViewAsType(view, R.id.relative_photo, "field 'mRelativePhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so a second unbind fails the null
    // check above instead of running again.
    this.viewHolder = null;

    viewHolder.mIvPhoto = null;
    viewHolder.mIvDelete = null;
    viewHolder.mRelativePhoto = null;
  }
}
