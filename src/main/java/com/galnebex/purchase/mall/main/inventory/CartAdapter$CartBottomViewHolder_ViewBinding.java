/*
 * Binds the two text views of a cart bottom-row holder to fields, and clears them again on unbind.
 * The constructor finds each view by id in the row view and assigns it to the holder. unbind nulls
 * both fields and may run only once.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CartAdapter$CartBottomViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartBottomViewHolder target;

  @UiThread
  public CartAdapter$CartBottomViewHolder_ViewBinding(CartAdapter.CartBottomViewHolder target, View source) {
    this.target = target;

    target.mTvCommodityNum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'mTvCommodityNum'", AppCompatTextView.class);
    target.mTvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'mTvCommodityPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartBottomViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommodityNum = null;
    target.mTvCommodityPrice = null;
  }
}
