/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout with ButterKnife, on top of the
 * bindings made by BaseFragment_ViewBinding, and clears them on unbind.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrequentlyBuyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FrequentlyBuyFragment target;

  @UiThread
  public FrequentlyBuyFragment_ViewBinding(FrequentlyBuyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FrequentlyBuyFragment target = this.target;
    // Throws on a second unbind, because target is set to null just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
