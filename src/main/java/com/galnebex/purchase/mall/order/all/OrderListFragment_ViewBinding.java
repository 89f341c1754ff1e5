/*
 * Binds OrderListFragment's two views and resolves its dimension and string fields from the root
 * view's resources, after the base class binds its own. unbind clears only the two view fields
 * before clearing the base bindings, so the strings and the dimension keep their values. A second
 * unbind call throws IllegalStateException.
 */
package com.galnebex.purchase.mall.order.all;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OrderListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    super(target, source);

    this.target = target;
    // Bind fragment fields.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Resolve fragment parameters.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns the dimension into whole pixels, the value later passed to
    // DividerDecoration.
    target.mProDivide = res.getDimensionPixelSize(R.dimen.pro_divide);
    target.mCancelOrderDialogMessage = res.getString(R.string.cancel_order_dialog_message);
    target.mDeleteOrderDialogMessage = res.getString(R.string.delete_order_dialog_message);
    target.mConfirmOrderDialogMessage = res.getString(R.string.confirm_order_dialog_message);
    target.mRemindDeliverToastMessage = res.getString(R.string.remind_deliver_toast_message);
  }

  @Override public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clear bound views.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
