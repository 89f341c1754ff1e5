/*
 * Binds the fragment's RecyclerView by id on top of the base fragment binding, and releases it
 * again on unbind. The subclass clears its own field before calling the base unbind. A repeated
 * unbind throws because the target is already cleared.
 */
package com.galnebex.purchase.mall.commodity.detail.specification;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class SpecificationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SpecificationFragment target;

  @UiThread
  public SpecificationFragment_ViewBinding(SpecificationFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The base bindings are released last, after this class's target and field are cleared.
    super.unbind();
  }
}
