/*
 * Fills OrderDetailPackageHolder's seven view fields from a row view and clears them again. The
 * constructor looks up each id under source and casts it to the field's declared type; a missing
 * id or wrong type raises IllegalStateException naming the field. unbind nulls the fields and the
 * stored holder, and a second call throws. No click listeners are attached, so unbind only drops
 * view references.
 */
package com.galnebex.purchase.mall.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderDetailPackageHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; non-null while the bindings are live, and set to null by unbind.
   */
  private OrderDetailPackageHolder holder;

  @UiThread
  public OrderDetailPackageHolder_ViewBinding(OrderDetailPackageHolder target, View source) {
    this.holder = target;

    target.mTvOrderSort = Utils.findRequiredViewAsType(source, R.id.tv_order_sort, "field 'mTvOrderSort'", AppCompatTextView.class);
    target.mTvPackageOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_package_order_status, "field 'mTvPackageOrderStatus'", AppCompatTextView.class);
    target.mLinearPackageGoods = Utils.findRequiredViewAsType(source, R.id.linear_package_goods, "field 'mLinearPackageGoods'", LinearLayout.class);
    target.mTvCheckLogistic = Utils.findRequiredViewAsType(source, R.id.tv_check_logistic, "field 'mTvCheckLogistic'", AppCompatTextView.class);
    target.mRelativeLogistic = Utils.findRequiredViewAsType(source, R.id.relative_logistic, "field 'mRelativeLogistic'", RelativeLayout.class);
    target.mRelativeOrderStatus = Utils.findRequiredViewAsType(source, R.id.relative_order_status, "field 'mRelativeOrderStatus'", RelativeLayout.class);
    target.mOrderLine = Utils.findRequiredViewAsType(source, R.id.order_line, "field 'mOrderLine'", AppCompatImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderDetailPackageHolder target = this.holder;
    // A second unbind finds holder already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Dropping these references lets the row's views be released independently of the holder
    // object.
    target.mTvOrderSort = null;
    target.mTvPackageOrderStatus = null;
    target.mLinearPackageGoods = null;
    target.mTvCheckLogistic = null;
    target.mRelativeLogistic = null;
    target.mRelativeOrderStatus = null;
    target.mOrderLine = null;
  }
}
