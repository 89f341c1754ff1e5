/*
 * Fills the normal-mode row holder's seven view fields by id when constructed, and nulls them in
 * unbind; a second unbind throws IllegalStateException.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class InventoryAdapter$NormalInventoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set; set to null on unbind to mark the bindings as cleared.
   */
  private InventoryAdapter.NormalInventoryViewHolder target;

  @UiThread
  public InventoryAdapter$NormalInventoryViewHolder_ViewBinding(InventoryAdapter.NormalInventoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or has another view
    // type, so item_normal_inventory must contain all seven ids.
    target.mBtnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'mBtnStatus'", AppCompatCheckBox.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", AppCompatTextView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", AppCompatTextView.class);
    target.mTextInventory = Utils.findRequiredViewAsType(source, R.id.text_inventory, "field 'mTextInventory'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryAdapter.NormalInventoryViewHolder target = this.target;
    // Guard against double unbind; target is cleared before its fields, so this check also blocks
    // a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped here; no listeners are set in this class, so there are none to
    // remove.
    target.mBtnStatus = null;
    target.mImageView = null;
    target.mTextTitle = null;
    target.mTextInfo = null;
    target.mTextCount = null;
    target.mTextInventory = null;
    target.mTextPrice = null;
  }
}
