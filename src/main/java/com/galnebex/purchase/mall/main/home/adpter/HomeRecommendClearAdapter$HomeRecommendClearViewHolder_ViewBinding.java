/*
 * Finds the five views of a recommended product cell in the inflated item view and stores them in
 * the holder. These include the sold-out marker, the price text and the label shown when the price
 * is hidden. unbind releases all five and must not be called twice for one binding.
 */
package com.galnebex.purchase.mall.main.home.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;

public class HomeRecommendClearAdapter$HomeRecommendClearViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendClearAdapter.HomeRecommendClearViewHolder holder;

  @UiThread
  public HomeRecommendClearAdapter$HomeRecommendClearViewHolder_ViewBinding(
      HomeRecommendClearAdapter.HomeRecommendClearViewHolder target, View source) {
    this.holder = target;

    // Each lookup fails with an exception naming the field if the view with that id is absent or
    // has another type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", ProportionImageView.class);
    target.mImageViewSoldOut = Utils.findRequiredViewAsType(source, R.id.imageview_soldout, "field 'mImageViewSoldOut'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mTvMamaOm = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOm'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendClearAdapter.HomeRecommendClearViewHolder holder = this.holder;
    // The null check turns a second unbind into an IllegalStateException.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mImageView = null;
    holder.mImageViewSoldOut = null;
    holder.mTextTitle = null;
    holder.mTextPrice = null;
    holder.mTvMamaOm = null;
  }
}
