/*
 * Binds the five views of a commodity row into SpicalTopicContentAdapter.CommodityViewHolder by id
 * and clears them on unbind. The constructor looks up each view in the inflated row and assigns it
 * to the matching holder field. unbind nulls the same fields and drops the holder reference, so it
 * can be called only once per binding.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class SpicalTopicContentAdapter$CommodityViewHolder_ViewBinding implements Unbinder {
  private SpicalTopicContentAdapter.CommodityViewHolder target;

  @UiThread
  public SpicalTopicContentAdapter$CommodityViewHolder_ViewBinding(
      SpicalTopicContentAdapter.CommodityViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different type, fails at once with an
    // error naming the field.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mBtnLove = Utils.findRequiredViewAsType(source, R.id.btn_love, "field 'mBtnLove'", AppCompatTextView.class);
    target.mTvMamaOem = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem, "field 'mTvMamaOem'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpicalTopicContentAdapter.CommodityViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mBtnLove = null;
    target.mTvMamaOem = null;
  }
}
