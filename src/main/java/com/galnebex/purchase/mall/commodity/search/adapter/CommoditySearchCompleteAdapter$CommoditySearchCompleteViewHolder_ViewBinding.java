/*
 * ButterKnife binding that, on construction, finds R.id.text in the item view and assigns it to
 * the holder's mTextView, failing if that view is missing or has the wrong type. unbind releases
 * the field and throws if it is called a second time.
 */
package com.galnebex.purchase.mall.commodity.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CommoditySearchCompleteAdapter$CommoditySearchCompleteViewHolder_ViewBinding
    implements Unbinder {
  private CommoditySearchCompleteAdapter.CommoditySearchCompleteViewHolder target;

  @UiThread
  public CommoditySearchCompleteAdapter$CommoditySearchCompleteViewHolder_ViewBinding(
      CommoditySearchCompleteAdapter.CommoditySearchCompleteViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchCompleteAdapter.CommoditySearchCompleteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.mTextView = null;
  }
}
