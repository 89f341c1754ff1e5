/*
 * Binds the option view holder's two views: the constructor looks up the title text view and the
 * option layout by id inside source and stores them on the holder, and unbind sets both back to
 * null.
 */
package com.galnebex.purchase.dialog.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.common.widget.PredicateLayout;
import com.galnebex.purchase.R;

public class CommodityDetailOptionAdapter$CommodityDetailOptionViewHolder_ViewBinding implements Unbinder {
  private CommodityDetailOptionAdapter.CommodityDetailOptionViewHolder target;

  @UiThread
  public CommodityDetailOptionAdapter$CommodityDetailOptionViewHolder_ViewBinding(CommodityDetailOptionAdapter.CommodityDetailOptionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", AppCompatTextView.class);
    target.mLayoutOption = Utils.findRequiredViewAsType(source, R.id.layout_option, "field 'mLayoutOption'", PredicateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailOptionAdapter.CommodityDetailOptionViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mLayoutOption = null;
  }
}
