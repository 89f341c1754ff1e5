/*
 * Fills the promotion row holder's three view fields from an inflated item view and clears them
 * again. The constructor looks up each view by id and checks its type. unbind nulls the fields and
 * refuses to run twice.
 */
package com.galnebex.purchase.dialog.promotions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PromotionsAdapter$PromotionsViewHolder_ViewBinding implements Unbinder {
  private PromotionsAdapter.PromotionsViewHolder holder;

  @UiThread
  public PromotionsAdapter$PromotionsViewHolder_ViewBinding(PromotionsAdapter.PromotionsViewHolder holder, View source) {
    this.holder = holder;

    // ButterKnife throws an IllegalStateException here if the id is absent from the layout or the
    // view is not of the given class.
    holder.mTvPromotions = Utils.findRequiredViewAsType(source, R.id.tv_promotions, "field 'mTvPromotions'", AppCompatTextView.class);
    holder.mTvPromotionsPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotions_price, "field 'mTvPromotionsPrice'", AppCompatTextView.class);
    holder.mIvArrowPromotions = Utils.findRequiredViewAsType(source, R.id.iv_arrow_promotions, "field 'mIvArrowPromotions'", AppCompatImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PromotionsAdapter.PromotionsViewHolder holder = this.holder;
    // The holder reference is nulled just below, so a second unbind call lands here and fails
    // loudly.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvPromotions = null;
    holder.mTvPromotionsPrice = null;
    holder.mIvArrowPromotions = null;
  }
}
