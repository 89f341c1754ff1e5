/*
 * Binds one added logistics-number row. ButterKnife.bind on a LogisticsNumberViewHolder reaches
 * this constructor, which finds the delete icon, number field, scan icon and clear icon in the
 * inflated row view and assigns them to the holder. unbind later sets those fields back to null.
 */
package com.galnebex.purchase.mall.service.deliver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class DeliverGoodsFragment$LogisticsNumberViewHolder_ViewBinding implements Unbinder {
  private DeliverGoodsFragment.LogisticsNumberViewHolder target;

  @UiThread
  public DeliverGoodsFragment$LogisticsNumberViewHolder_ViewBinding(
          DeliverGoodsFragment.LogisticsNumberViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row view or has another type, so
    // item_logistics_number_add must contain all four views.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", AppCompatImageView.class);
    target.mEditLogisticsNumberValue = Utils.findRequiredViewAsType(source, R.id.edit_logistics_number_value, "field 'mEditLogisticsNumberValue'", AppCompatEditText.class);
    target.mIvRightLogisticsNumberScan = Utils.findRequiredViewAsType(source, R.id.iv_right_logistics_number_scan, "field 'mIvRightLogisticsNumberScan'", AppCompatImageView.class);
    target.mIvClearText = Utils.findRequiredViewAsType(source, R.id.iv_clear_text, "field 'mIvClearText'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverGoodsFragment.LogisticsNumberViewHolder target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mEditLogisticsNumberValue = null;
    target.mIvRightLogisticsNumberScan = null;
    target.mIvClearText = null;
  }
}
