/*
 * Looks up each view field of an EffectiveDetailViewHolder in the inflated item view by resource
 * id, and clears those fields again on unbind. The constructor does every lookup at once and keeps
 * the holder as its target. unbind nulls the same ten fields and drops the target, so bindings can
 * be cleared only once. Utils.findRequiredViewAsType fails when an id is absent from the layout or
 * the view has another type, and puts the quoted field name in its message.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.CountChangeView;

public class EffectiveDetailAdapter$EffectiveDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private EffectiveDetailAdapter.EffectiveDetailViewHolder target;

  @UiThread
  public EffectiveDetailAdapter$EffectiveDetailViewHolder_ViewBinding(EffectiveDetailAdapter.EffectiveDetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row's view tree under source by id and casts the result to the
    // field's declared type.
    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mTextOriginalPrice = Utils.findRequiredViewAsType(source, R.id.text_original_price, "field 'mTextOriginalPrice'", AppCompatTextView.class);
    target.mCountchange = Utils.findRequiredViewAsType(source, R.id.countchange, "field 'mCountchange'", CountChangeView.class);
    target.mTextSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'mTextSize'", AppCompatTextView.class);
    target.mImageviewSoldout = Utils.findRequiredViewAsType(source, R.id.imageview_soldout, "field 'mImageviewSoldout'", AppCompatImageView.class);
    target.mTextViewPartnerDetail = Utils.findRequiredViewAsType(source, R.id.partner_area_detail_tv, "field 'mTextViewPartnerDetail'", AppCompatTextView.class);
    target.tvMamaOemHead = Utils.findRequiredViewAsType(source, R.id.tv_mama_oem_head, "field 'tvMamaOemHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectiveDetailAdapter.EffectiveDetailViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so callers must pair one unbind
    // with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind fails fast even
    // though the holder itself stays alive.
    this.target = null;

    target.mImageview = null;
    target.mTextTitle = null;
    target.mTextCount = null;
    target.mTextPrice = null;
    target.mTextOriginalPrice = null;
    target.mCountchange = null;
    target.mTextSize = null;
    target.mImageviewSoldout = null;
    target.mTextViewPartnerDetail = null;
    target.tvMamaOemHead = null;
  }
}
