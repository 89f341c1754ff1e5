/*
 * Finds the fragment's list and refresh layout in the inflated view and writes them into its
 * fields, after the base binding has done its own work. unbind clears them before handing on to
 * the base, which keeps the reverse order of binding.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Extends the base binding, so the views BaseFragment binds are handled as well.
 */
public class EffectiveListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EffectiveListFragment target;

  @UiThread
  public EffectiveListFragment_ViewBinding(EffectiveListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EffectiveListFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
