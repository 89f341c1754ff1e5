/*
 * Connects the row views of one trade record to the fields of TradeDetailAdapter.ViewHolder by
 * resource id, and unbind() clears them again. Binding happens once, in the constructor, and
 * unbind() may run only once afterwards.
 */
package com.galnebex.purchase.mall.main.my.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class TradeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeDetailAdapter.ViewHolder target;

  @UiThread
  public TradeDetailAdapter$ViewHolder_ViewBinding(TradeDetailAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind() can clear the same holder later; a null target marks the
    // bindings as already released.
    this.target = target;

    // Each lookup fails at once with the quoted field name if the layout has no view with that id
    // or the view has another type, so the layout and the holder fields must stay in step.
    target.mTvAmountType = Utils.findRequiredViewAsType(source, R.id.tv_amount_type, "field 'mTvAmountType'",
        AppCompatTextView.class);
    target.mTvAmountTime = Utils.findRequiredViewAsType(source, R.id.tv_amount_time, "field 'mTvAmountTime'",
        AppCompatTextView.class);
    target.mTvAmountNo =
        Utils.findRequiredViewAsType(source, R.id.tv_amount_no, "field 'mTvAmountNo'", AppCompatTextView.class);
    target.mLayoutLeft =
        Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'mLayoutLeft'", LinearLayout.class);
    target.mTvAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatTextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", AppCompatTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    TradeDetailAdapter.ViewHolder target = this.target;
    // A second unbind() call is rejected instead of quietly clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later step failed, the bindings would
    // still count as released.
    this.target = null;

    // Each bound field is set to null so that the holder no longer keeps the row views alive.
    target.mTvAmountType = null;
    target.mTvAmountTime = null;
    target.mTvAmountNo = null;
    target.mLayoutLeft = null;
    target.mTvAmount = null;
    target.mTvCopy = null;
  }
}
