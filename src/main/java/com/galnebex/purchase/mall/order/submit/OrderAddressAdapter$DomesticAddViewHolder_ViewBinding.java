/*
 * Binds the single add-address button of OrderAddressAdapter.DomesticAddViewHolder from the
 * inflated row and clears it again on unbind.
 */
package com.galnebex.purchase.mall.order.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderAddressAdapter$DomesticAddViewHolder_ViewBinding implements Unbinder {
  private OrderAddressAdapter.DomesticAddViewHolder holder;

  @UiThread
  public OrderAddressAdapter$DomesticAddViewHolder_ViewBinding(OrderAddressAdapter.DomesticAddViewHolder holder, View source) {
    this.holder = holder;

    // Throws if btn_address is missing from the row or is not an AppCompatTextView.
    holder.mBtnAddress = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'mBtnAddress'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddressAdapter.DomesticAddViewHolder holder = this.holder;
    // Unbind may run once per binding; a second call finds the holder null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;

    holder.mBtnAddress = null;
  }
}
