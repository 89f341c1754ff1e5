/*
 * Connects a HomeCommodityViewHolder to its item view. The constructor fills the three public view
 * fields from the source view, and unbind later nulls them so the holder no longer references
 * those views.
 */
package com.galnebex.purchase.mall.main.home.adpter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class HomeCommodityViewHolder_ViewBinding implements Unbinder {
  private HomeCommodityViewHolder target;

  @UiThread
  public HomeCommodityViewHolder_ViewBinding(HomeCommodityViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the expected class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCommodityViewHolder target = this.target;
    // Unbinding a second time is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
  }
}
