/*
 * Binds the clear button of a cart header row holder to its view by id, and releases it later. The
 * constructor looks the view up in the given source and fails if the view is missing or of another
 * type. unbind clears the reference and may run only once.
 */
package com.galnebex.purchase.dialog.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommodityCartHeadAdapter$CommodityCartHeadViewHolder_ViewBinding implements Unbinder {
  private CommodityCartHeadAdapter.CommodityCartHeadViewHolder target;

  @UiThread
  public CommodityCartHeadAdapter$CommodityCartHeadViewHolder_ViewBinding(
      CommodityCartHeadAdapter.CommodityCartHeadViewHolder target, View source) {
    this.target = target;

    target.mBtnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'mBtnClear'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityCartHeadAdapter.CommodityCartHeadViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the field means a second unbind call hits the check above instead of
    // running again.
    this.target = null;

    target.mBtnClear = null;
  }
}
