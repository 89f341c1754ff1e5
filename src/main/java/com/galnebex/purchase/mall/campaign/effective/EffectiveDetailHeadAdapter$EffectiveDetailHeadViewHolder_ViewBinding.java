/*
 * Binds the head view holder's image, countdown and two text fields to views found by id in the
 * inflated item, and clears them again on unbind. Each lookup is required, so a layout lacking one
 * of the ids fails while this binding is constructed, with the field name in the error.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.ProportionImageView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.countdown.CountDownView;

public class EffectiveDetailHeadAdapter$EffectiveDetailHeadViewHolder_ViewBinding implements Unbinder {
  private EffectiveDetailHeadAdapter.EffectiveDetailHeadViewHolder target;

  @UiThread
  public EffectiveDetailHeadAdapter$EffectiveDetailHeadViewHolder_ViewBinding(EffectiveDetailHeadAdapter.EffectiveDetailHeadViewHolder target,
      View source) {
    this.target = target;

    target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", ProportionImageView.class);
    target.mCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdown'", CountDownView.class);
    target.mTextSell = Utils.findRequiredViewAsType(source, R.id.text_sell, "field 'mTextSell'", AppCompatTextView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectiveDetailHeadAdapter.EffectiveDetailHeadViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageview = null;
    target.mCountdown = null;
    target.mTextSell = null;
    target.mTextInfo = null;
  }
}
