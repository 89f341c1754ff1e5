/*
 * Fills the edit-mode row holder's seven view fields by id when constructed, and nulls them in
 * unbind; a second unbind throws IllegalStateException.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class InventoryAdapter$EditInventoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set; set to null on unbind to mark the bindings as cleared.
   */
  private InventoryAdapter.EditInventoryViewHolder target;

  @UiThread
  public InventoryAdapter$EditInventoryViewHolder_ViewBinding(InventoryAdapter.EditInventoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or has another view
    // type, so item_edit_inventory must contain all seven ids.
    target.mBtnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'mBtnStatus'", AppCompatCheckBox.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", AppCompatImageView.class);
    target.mBtnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'mBtnSub'", AppCompatTextView.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", AppCompatTextView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", AppCompatTextView.class);
    target.mLayoutCount = Utils.findRequiredViewAsType(source, R.id.layout_count, "field 'mLayoutCount'", LinearLayout.class);
    target.mBtnSize = Utils.findRequiredViewAsType(source, R.id.btn_size, "field 'mBtnSize'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryAdapter.EditInventoryViewHolder target = this.target;
    // Guard against double unbind; target is cleared before its fields, so this check also blocks
    // a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped here; no listeners are set in this class, so there are none to
    // remove.
    target.mBtnStatus = null;
    target.mImageView = null;
    target.mBtnSub = null;
    target.mTextCount = null;
    target.mBtnAdd = null;
    target.mLayoutCount = null;
    target.mBtnSize = null;
  }
}
