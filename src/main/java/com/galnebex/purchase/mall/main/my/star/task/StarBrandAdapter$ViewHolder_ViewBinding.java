/*
 * Connects a brand row holder to its views: the constructor finds the image and text views in the
 * inflated row and stores them on the holder's fields, and unbind clears them again. The holder
 * must be bound before unbind, and unbind may run only once.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class StarBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarBrandAdapter.ViewHolder target;

  @UiThread
  public StarBrandAdapter$ViewHolder_ViewBinding(StarBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // The text argument names the field in the error raised when the row lacks this id or the view
    // has another type.
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", AppCompatImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StarBrandAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBrand = null;
    target.mTvBrand = null;
  }
}
