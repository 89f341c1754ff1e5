/*
 * Binds and releases the three views shared by every commodity row. The constructor looks up the
 * image, the buy icon and the old-price view by id in the row's root view and stores them on the
 * holder; a missing or wrongly typed view makes the ButterKnife lookup throw. unbind nulls those
 * fields so the holder stops referencing the views.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommodityListAdapter$BaseCommodityViewHolder_ViewBinding implements Unbinder {
  private CommodityListAdapter.BaseCommodityViewHolder target;

  @UiThread
  public CommodityListAdapter$BaseCommodityViewHolder_ViewBinding(CommodityListAdapter.BaseCommodityViewHolder target,
      View source) {
    this.target = target;

    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'mIvBuy'", AppCompatImageView.class);
    target.mTextOldPrice = Utils.findRequiredViewAsType(source, R.id.text_old_price, "field 'mTextOldPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityListAdapter.BaseCommodityViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding object can be unbound
    // only once. Clearing this.target before the fields are nulled marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mIvBuy = null;
    target.mTextOldPrice = null;
  }
}
