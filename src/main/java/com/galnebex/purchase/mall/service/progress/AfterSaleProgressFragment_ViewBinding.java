/*
 * Binds the fragment's RecyclerView by id and reads the divider dimension in whole pixels; unbind
 * clears the view reference, then lets the base binding release its own.
 */
package com.galnebex.purchase.mall.service.progress;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class AfterSaleProgressFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AfterSaleProgressFragment target;

  @UiThread
  public AfterSaleProgressFragment_ViewBinding(AfterSaleProgressFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRecyclerView'", RecyclerView.class);
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds the dimension to an integer pixel count, keeping at least one
    // pixel for a nonzero value.
    target.mProDivider = res.getDimensionPixelSize(R.dimen.pro_divide);
  }

  @Override
  public void unbind() {
    AfterSaleProgressFragment target = this.target;
    // Calling unbind twice throws; mProDivider is a plain int and is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
