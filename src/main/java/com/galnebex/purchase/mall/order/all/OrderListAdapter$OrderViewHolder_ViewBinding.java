/*
 * Connects the views of one order list item to the fields of OrderListAdapter.OrderViewHolder, and
 * later disconnects them. The constructor looks up each id under the given root view and stores
 * the view, cast to its widget type, in the matching holder field. unbind clears those same
 * fields. The two calls pair up: one binding, then at most one unbind.
 */
package com.galnebex.purchase.mall.order.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set here; unbind nulls it to mark the binding as cleared.
   */
  private OrderListAdapter.OrderViewHolder target;

  @UiThread
  public OrderListAdapter$OrderViewHolder_ViewBinding(OrderListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses Butterknife's required form. If the id is missing under source or the view
    // is not of the given class, it fails at once, and the quoted field name goes into the error
    // message.
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    target.mRelativeOrderStatus = Utils.findRequiredViewAsType(source, R.id.relative_order_status, "field 'mRelativeOrderStatus'", RelativeLayout.class);
    target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mTvLeftTime'", AppCompatTextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", AppCompatTextView.class);
    target.mTvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTvTotalTitle'", AppCompatTextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", AppCompatTextView.class);
    target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'mTvOrderFreight'", AppCompatTextView.class);
    target.mBtnFirst = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'mBtnFirst'", AppCompatTextView.class);
    target.mBtnSecond = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'mBtnSecond'", AppCompatTextView.class);
    target.mBtnThird = Utils.findRequiredViewAsType(source, R.id.btn_third, "field 'mBtnThird'", AppCompatTextView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulls the same eleven fields set in the constructor, so the holder no longer refers to the
    // item's views.
    target.mLinearContent = null;
    target.mRelativeOrderStatus = null;
    target.mTvLeftTime = null;
    target.mTvOrderStatus = null;
    target.mTvTotalTitle = null;
    target.mTvOrderPrice = null;
    target.mTvOrderFreight = null;
    target.mBtnFirst = null;
    target.mBtnSecond = null;
    target.mBtnThird = null;
    target.mLinearBottom = null;
  }
}
