/*
 * ButterKnife binding for the empty-state holder. The constructor finds iv_empty_icon and
 * text_empty_data in the item view and assigns them to the holder, failing if either is missing or
 * has the wrong type. unbind clears both fields and refuses a second call.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommoditySearchEmptyAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private CommoditySearchEmptyAdapter.StatusViewHolder target;

  @UiThread
  public CommoditySearchEmptyAdapter$StatusViewHolder_ViewBinding(CommoditySearchEmptyAdapter.StatusViewHolder target, View source) {
    this.target = target;

    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", AppCompatImageView.class);
    target.mTextEmptyData = Utils.findRequiredViewAsType(source, R.id.text_empty_data, "field 'mTextEmptyData'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchEmptyAdapter.StatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means a repeated unbind throws rather than
    // touching an already released holder.
    this.target = null;

    target.mIvEmptyIcon = null;
    target.mTextEmptyData = null;
  }
}
