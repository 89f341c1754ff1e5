/*
 * Binds the fragment's three views and one pixel dimension from the inflated layout, and clears
 * those view fields again on unbind. Construction must follow inflation, because each lookup
 * requires its view id to be present in the source view.
 */
package com.galnebex.purchase.mall.campaign.material.arealist;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialAreaListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MaterialAreaListFragment target;

  @UiThread
  public MaterialAreaListFragment_ViewBinding(MaterialAreaListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnTop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'mBtnTop'", FloatingActionButton.class);
    Context context = source.getContext();
    // Resolved to whole pixels using the resources of the source view's context.
    target.mProdivide = context.getResources().getDimensionPixelSize(
        R.dimen.primary_divide);
  }

  @Override
  public void unbind() {
    MaterialAreaListFragment target = this.target;
    // A second unbind fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBtnTop = null;

    super.unbind();
  }
}
