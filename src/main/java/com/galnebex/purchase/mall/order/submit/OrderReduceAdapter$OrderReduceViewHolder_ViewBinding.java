/*
 * Binds the reduce amount text view of OrderReduceAdapter.OrderReduceViewHolder and clears it on
 * unbind.
 */
package com.galnebex.purchase.mall.order.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderReduceAdapter$OrderReduceViewHolder_ViewBinding implements Unbinder {
  private OrderReduceAdapter.OrderReduceViewHolder holder;

  @UiThread
  public OrderReduceAdapter$OrderReduceViewHolder_ViewBinding(OrderReduceAdapter.OrderReduceViewHolder holder, View source) {
    this.holder = holder;

    // Throws if text_reduce is missing from the row or is not an AppCompatTextView.
    holder.mTextReduce = Utils.findRequiredViewAsType(source, R.id.text_reduce, "field 'mTextReduce'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReduceAdapter.OrderReduceViewHolder holder = this.holder;
    // A null holder marks an earlier unbind, so repeating the call throws IllegalStateException.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;

    holder.mTextReduce = null;
  }
}
