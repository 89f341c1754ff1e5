/*
 * Binds the order-list and stroll buttons of the header cell to its view holder and clears them on
 * unbind. No click listeners are attached here; the adapter sets them at bind time.
 */
package com.galnebex.purchase.mall.pay.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class PayResultHeadAdapter$PayResultHeadViewHolder_ViewBinding implements Unbinder {
  private PayResultHeadAdapter.PayResultHeadViewHolder target;

  @UiThread
  public PayResultHeadAdapter$PayResultHeadViewHolder_ViewBinding(
      PayResultHeadAdapter.PayResultHeadViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the field named in the message.
    target.mBtnOrderList = Utils.findRequiredViewAsType(source, R.id.btn_orderlist, "field 'mBtnOrderList'", AppCompatTextView.class);
    target.mBtnStroll = Utils.findRequiredViewAsType(source, R.id.btn_stroll, "field 'mBtnStroll'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultHeadAdapter.PayResultHeadViewHolder target = this.target;
    // Calling unbind a second time throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOrderList = null;
    target.mBtnStroll = null;
  }
}
