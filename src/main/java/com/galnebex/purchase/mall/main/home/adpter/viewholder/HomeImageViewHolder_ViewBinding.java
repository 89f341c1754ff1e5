/*
 * Fills the one image field of a HomeImageViewHolder from its item view and clears it again on
 * unbind. A binder can be unbound only once, because target is nulled before the field is cleared.
 */
package com.galnebex.purchase.mall.main.home.adpter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;

public class HomeImageViewHolder_ViewBinding implements Unbinder {
  private HomeImageViewHolder target;

  @UiThread
  public HomeImageViewHolder_ViewBinding(HomeImageViewHolder target, View source) {
    this.target = target;

    // Throws, naming mImageView, when R.id.imageview is missing from source or is not a
    // ProportionImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ProportionImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
