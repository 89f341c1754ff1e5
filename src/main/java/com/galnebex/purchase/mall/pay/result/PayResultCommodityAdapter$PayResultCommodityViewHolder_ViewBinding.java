/*
 * Binds the image and text views of one commodity grid cell to its view holder, and clears those
 * references when unbind is called.
 */
package com.galnebex.purchase.mall.pay.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PayResultCommodityAdapter$PayResultCommodityViewHolder_ViewBinding implements Unbinder {
  private PayResultCommodityAdapter.PayResultCommodityViewHolder target;

  @UiThread
  public PayResultCommodityAdapter$PayResultCommodityViewHolder_ViewBinding(PayResultCommodityAdapter.PayResultCommodityViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view has a different type, with
    // the field name in the message.
    target.mImgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'mImgview'", AppCompatImageView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultCommodityAdapter.PayResultCommodityViewHolder target = this.target;
    // Unbinding twice throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgview = null;
    target.mTextInfo = null;
  }
}
