/*
 * Connects a RecommendCommodityViewHolder to the four views in its item layout and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by id inside
 * the source view and casts it to its widget class. unbind clears the same four fields and the
 * stored target.
 */
package com.galnebex.purchase.mall.commodity.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class RecommendCommodityAdapter$RecommendCommodityViewHolder_ViewBinding implements Unbinder {
  private RecommendCommodityAdapter.RecommendCommodityViewHolder target;

  @UiThread
  public RecommendCommodityAdapter$RecommendCommodityViewHolder_ViewBinding(
      RecommendCommodityAdapter.RecommendCommodityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has another class, so
    // item_recommend_commodity must contain all four ids.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCommodityAdapter.RecommendCommodityViewHolder target = this.target;
    // unbind may run only once; the target is cleared first, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mTvMamaOem = null;
  }
}
