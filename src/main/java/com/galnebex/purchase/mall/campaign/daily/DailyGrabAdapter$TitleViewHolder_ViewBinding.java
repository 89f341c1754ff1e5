/*
 * Fills TitleViewHolder's single image field from the R.id.imageview view under source, and clears
 * it again in unbind, which may run once per binding.
 */
package com.galnebex.purchase.mall.campaign.daily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class DailyGrabAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private DailyGrabAdapter.TitleViewHolder target;

  @UiThread
  public DailyGrabAdapter$TitleViewHolder_ViewBinding(DailyGrabAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyGrabAdapter.TitleViewHolder target = this.target;
    // Throws if unbind has already run, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
