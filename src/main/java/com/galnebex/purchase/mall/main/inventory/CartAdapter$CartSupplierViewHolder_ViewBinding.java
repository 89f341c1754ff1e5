/*
 * Binds a cart supplier-header holder to its layout. The constructor finds the selection checkbox,
 * supplier name and lapse-notice views by id in the row view and stores them in the holder. unbind
 * nulls the three fields and its own holder reference, and throws if called again.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CartAdapter$CartSupplierViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartSupplierViewHolder target;

  @UiThread
  public CartAdapter$CartSupplierViewHolder_ViewBinding(CartAdapter.CartSupplierViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup fail, with the field name in the
    // error, while the holder is being built.
    target.mBtnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'mBtnStatus'", AppCompatCheckBox.class);
    target.mTvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'mTvSupplier'", AppCompatTextView.class);
    target.mTvLapseSupplier = Utils.findRequiredViewAsType(source, R.id.tv_lapse_supplier, "field 'mTvLapseSupplier'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartSupplierViewHolder target = this.target;
    // Because target is cleared on the first call, this check turns any repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStatus = null;
    target.mTvSupplier = null;
    target.mTvLapseSupplier = null;
  }
}
