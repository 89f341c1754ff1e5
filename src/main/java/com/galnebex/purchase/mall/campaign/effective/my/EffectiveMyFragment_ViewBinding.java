/*
 * Binds EffectiveMyFragment's list and refresh layout views by id on top of the base fragment
 * binding, and releases them on unbind.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EffectiveMyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EffectiveMyFragment target;

  @UiThread
  public EffectiveMyFragment_ViewBinding(EffectiveMyFragment target, View source) {
    // The superclass binding runs first, so the base fragment's own views are bound before this
    // fragment's fields.
    super(target, source);

    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EffectiveMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;

    // This fragment's fields are cleared and its target is dropped before the base binding
    // releases its own views.
    super.unbind();
  }
}
