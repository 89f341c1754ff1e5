/*
 * Binds the single gift container of a cart gift-row holder to its field from the row view, and
 * nulls it again on unbind. The binding keeps the holder only until unbind, and a second unbind
 * throws because the stored reference is already null.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CartAdapter$CartGiftiewHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartGiftiewHolder target;

  @UiThread
  public CartAdapter$CartGiftiewHolder_ViewBinding(CartAdapter.CartGiftiewHolder target, View source) {
    this.target = target;

    target.mlinearGift = Utils.findRequiredViewAsType(source, R.id.linear_gift, "field 'mlinearGift'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartGiftiewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlinearGift = null;
  }
}
