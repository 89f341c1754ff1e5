/*
 * Connects the supplier header row of the order-detail list to a SupplierViewHolder. The
 * constructor finds the supplier image and text views under source by id, and unbind clears the
 * holder reference and both fields, throwing if it is called a second time.
 */
package com.galnebex.purchase.mall.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderDetailGoodsAdapter$SupplierViewHolder_ViewBinding implements Unbinder {
    private OrderDetailGoodsAdapter.SupplierViewHolder target;

    @UiThread
    public OrderDetailGoodsAdapter$SupplierViewHolder_ViewBinding(OrderDetailGoodsAdapter.SupplierViewHolder target,
                                                                  View source) {
        this.target = target;

        // Both ids must exist in the row layout with matching view classes, or the lookup fails
        // and names the field.
        target.mIvSupplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'mIvSupplier'", AppCompatImageView.class);
        target.mTvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'mTvSupplier'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailGoodsAdapter.SupplierViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSupplier = null;
        target.mTvSupplier = null;
    }
}
