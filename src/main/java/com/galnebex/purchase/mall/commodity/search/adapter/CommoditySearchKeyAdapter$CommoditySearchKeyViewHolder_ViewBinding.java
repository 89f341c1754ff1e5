/*
 * Connects the search-key view holder's title, clear button and filter layout fields to views
 * inside the given item view, and later releases them. The constructor must run before the
 * holder's fields are used, and unbind may run only once.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.purchase.R;

public class CommoditySearchKeyAdapter$CommoditySearchKeyViewHolder_ViewBinding implements Unbinder {
  private CommoditySearchKeyAdapter.CommoditySearchKeyViewHolder target;

  @UiThread
  public CommoditySearchKeyAdapter$CommoditySearchKeyViewHolder_ViewBinding(CommoditySearchKeyAdapter.CommoditySearchKeyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the stated class,
    // so a layout without these ids fails as soon as the holder is built.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mBtnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'mBtnClear'", AppCompatImageView.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", PredicateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchKeyAdapter.CommoditySearchKeyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call reaches the null check above and
    // throws instead of clearing twice.
    this.target = null;

    target.mTextTitle = null;
    target.mBtnClear = null;
    target.mLayoutFilter = null;
  }
}
