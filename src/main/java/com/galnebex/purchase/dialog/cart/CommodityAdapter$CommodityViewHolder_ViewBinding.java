/*
 * Binds the five views of one cart row into the fields of a CommodityAdapter.CommodityViewHolder
 * and releases them again: the constructor looks each view up by id in the inflated row, and
 * unbind sets them back to null.
 */
package com.galnebex.purchase.dialog.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.CountChangeView;

/**
 * 物品条目
 */
public class CommodityAdapter$CommodityViewHolder_ViewBinding implements Unbinder {
  private CommodityAdapter.CommodityViewHolder target;

  @UiThread
  public CommodityAdapter$CommodityViewHolder_ViewBinding(
      final CommodityAdapter.CommodityViewHolder target, View source) {
    // Kept so that unbind can later reach the same holder; a null here marks the bindings as
    // cleared.
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mCountchange = Utils.findRequiredViewAsType(source, R.id.countchange, "field 'mCountchange'", CountChangeView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field once and nulling it before touching the views makes a second unbind call
    // fail with IllegalStateException instead of running twice.
    CommodityAdapter.CommodityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextInfo = null;
    target.mTextPrice = null;
    target.mCountchange = null;
    target.mBtnDelete = null;
  }
}
