/*
 * Finds the header row's amount, payment-channel and description text views in the row's root view
 * and stores them on the holder. unbind clears them and may run only once.
 */
package com.galnebex.purchase.mall.service.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class MoneyGoTopAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private MoneyGoTopAdapter.CouponViewHolder target;

  @UiThread
  public MoneyGoTopAdapter$CouponViewHolder_ViewBinding(MoneyGoTopAdapter.CouponViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an AppCompatTextView.
    target.mTvRefundMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_value, "field 'mTvRefundMoneyValue'", AppCompatTextView.class);
    target.mTvPaymentWayValue = Utils.findRequiredViewAsType(source, R.id.tv_payment_way_value, "field 'mTvPaymentWayValue'", AppCompatTextView.class);
    target.mTvRefundMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_desc, "field 'mTvRefundMoneyDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyGoTopAdapter.CouponViewHolder target = this.target;
    // A repeated unbind throws here, because the first unbind set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mTvRefundMoneyValue = null;
    target.mTvPaymentWayValue = null;
    target.mTvRefundMoneyDesc = null;
  }
}
