/*
 * Wires the four views of a specification row into the matching holder fields by looking each one
 * up by id in the row view. These are required lookups, so they fail if a view is missing or has
 * the wrong type. unbind clears the fields and its own target reference, so the row views are no
 * longer held.
 */
package com.galnebex.purchase.mall.commodity.detail.specification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.widget.CountChangeView;

public class SpecificationAdapter$SpecificationViewHolder_ViewBinding implements Unbinder {
  private SpecificationAdapter.SpecificationViewHolder target;

  @UiThread
  public SpecificationAdapter$SpecificationViewHolder_ViewBinding(SpecificationAdapter.SpecificationViewHolder target,
      View source) {
    this.target = target;

    target.mTextPackageCount = Utils.findRequiredViewAsType(source, R.id.text_package_count, "field 'mTextPackageCount'", AppCompatTextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mTextStock = Utils.findRequiredViewAsType(source, R.id.text_stock, "field 'mTextStock'", AppCompatTextView.class);
    target.mCountchange = Utils.findRequiredViewAsType(source, R.id.countchange, "field 'mCountchange'", CountChangeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationAdapter.SpecificationViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the state check above trips on any later call.
    this.target = null;

    target.mTextPackageCount = null;
    target.mTextPrice = null;
    target.mTextStock = null;
    target.mCountchange = null;
  }
}
