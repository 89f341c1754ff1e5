/*
 * Finds OrderContentViewHolder's supplier icon, supplier text, status label and goods container by
 * id in the given view, throwing if any is missing or has the wrong type. It also loads the
 * self-operated icon through ContextCompat. unbind drops the target, then sets the four view
 * fields to null; the drawable is left in place. A second unbind throws IllegalStateException.
 * Subclasses that override unbind must call it, as @CallSuper requires.
 */
package com.galnebex.purchase.mall.order.all;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.galnebex.purchase.R;

public class OrderContentViewHolder_ViewBinding implements Unbinder {
  private OrderContentViewHolder target;

  @UiThread
  public OrderContentViewHolder_ViewBinding(OrderContentViewHolder target, View source) {
    this.target = target;

    target.mIvSupplier = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'mIvSupplier'", AppCompatImageView.class);
    target.mTvSupplier = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'mTvSupplier'", AppCompatTextView.class);
    target.mTvOrderStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", AppCompatTextView.class);
    target.mLinearGoods = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.linear_goods, "field 'mLinearGoods'", LinearLayout.class);

    Context context = source.getContext();
    // ContextCompat resolves the drawable with the view's own context, so the icon matches that
    // context's theme and resources.
    target.mSupplierDrawable = ContextCompat.getDrawable(context, R.drawable.icon_self_operate);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSupplier = null;
    target.mTvSupplier = null;
    target.mTvOrderStatus = null;
    target.mLinearGoods = null;
  }
}
