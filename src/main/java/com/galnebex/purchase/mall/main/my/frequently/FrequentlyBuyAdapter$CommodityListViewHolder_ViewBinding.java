/*
 * Binds the six views of one frequently-bought list row into a CommodityListViewHolder's fields
 * with ButterKnife lookups, and clears them again on unbind.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class FrequentlyBuyAdapter$CommodityListViewHolder_ViewBinding implements Unbinder {
  private FrequentlyBuyAdapter.CommodityListViewHolder target;

  @UiThread
  public FrequentlyBuyAdapter$CommodityListViewHolder_ViewBinding(FrequentlyBuyAdapter.CommodityListViewHolder target,
      View view) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row view lacks the id or the view
    // has another type, so the row layout and these ids must stay in step.
    target.mImageview = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mImageViewTag = Utils.findRequiredViewAsType(view, R.id.imageview_tag, "field 'mImageViewTag'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(view, R.id.text_content, "field 'mTextContent'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(view, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mBtnLove = Utils.findRequiredViewAsType(view, R.id.btn_love, "field 'mBtnLove'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequentlyBuyAdapter.CommodityListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing target before the fields makes the null check above catch any later call.
    this.target = null;

    target.mImageview = null;
    target.mImageViewTag = null;
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mTextPrice = null;
    target.mBtnLove = null;
  }
}
