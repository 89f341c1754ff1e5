/*
 * Binds the discount text view of OrderCouponAdapter.OrderCouponViewHolder from the coupon row and
 * releases it on unbind.
 */
package com.galnebex.purchase.mall.order.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderCouponAdapter$OrderCouponViewHolder_ViewBinding implements Unbinder {
  private OrderCouponAdapter.OrderCouponViewHolder holder;

  @UiThread
  public OrderCouponAdapter$OrderCouponViewHolder_ViewBinding(OrderCouponAdapter.OrderCouponViewHolder holder, View source) {
    this.holder = holder;

    // Throws if text_discount is missing from the row or is not an AppCompatTextView.
    holder.mTextDiscount = Utils.findRequiredViewAsType(source, R.id.text_discount, "field 'mTextDiscount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCouponAdapter.OrderCouponViewHolder holder = this.holder;
    // A holder that is already released means unbind ran before, so a second call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The holder reference is dropped before its field is cleared, so the binding holds nothing
    // afterwards.
    this.holder = null;

    holder.mTextDiscount = null;
  }
}
