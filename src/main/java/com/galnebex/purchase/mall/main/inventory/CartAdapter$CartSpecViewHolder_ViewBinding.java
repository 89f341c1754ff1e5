/*
 * Wires a cart SKU row holder to its layout. The constructor looks up ten views by id in the row
 * view and assigns each to the holder: the selection checkbox, spec text, spec count, stock text,
 * price, the minus, count and plus controls, and the two layouts that hold them. unbind clears all
 * ten fields and releases the holder, so it may only be called once.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CartAdapter$CartSpecViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartSpecViewHolder target;

  @UiThread
  public CartAdapter$CartSpecViewHolder_ViewBinding(CartAdapter.CartSpecViewHolder target, View source) {
    this.target = target;

    // The label string names the field in ButterKnife's error when the id is missing or the view
    // has another class, so a layout lacking any of these ten ids fails when the holder is
    // created.
    target.mBtnStatusSpec = Utils.findRequiredViewAsType(source, R.id.btn_status_spec, "field 'mBtnStatusSpec'", AppCompatCheckBox.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", AppCompatTextView.class);
    target.mTvSpecNum = Utils.findRequiredViewAsType(source, R.id.tv_spec_num, "field 'mTvSpecNum'", AppCompatTextView.class);
    target.mTvEffectiveInventory = Utils.findRequiredViewAsType(source, R.id.tv_effective_inventory, "field 'mTvEffectiveInventory'", AppCompatTextView.class);
    target.mTvCommoditySpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec_price, "field 'mTvCommoditySpecPrice'", AppCompatTextView.class);
    target.mBtnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'mBtnSub'", AppCompatTextView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", AppCompatTextView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", AppCompatTextView.class);
    target.mLayoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'mLayoutCount'", LinearLayout.class);
    target.mLayoutEnd = Utils.findRequiredViewAsType(source, R.id.layout_end, "field 'mLayoutEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartSpecViewHolder target = this.target;
    // A null target means unbind already ran; throwing here keeps the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStatusSpec = null;
    target.mTvSpec = null;
    target.mTvSpecNum = null;
    target.mTvEffectiveInventory = null;
    target.mTvCommoditySpecPrice = null;
    target.mBtnSub = null;
    target.mTextCount = null;
    target.mBtnAdd = null;
    target.mLayoutCount = null;
    target.mLayoutEnd = null;
  }
}
