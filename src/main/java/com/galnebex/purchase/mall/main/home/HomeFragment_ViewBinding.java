/*
 * Butter Knife binding for HomeFragment: the constructor looks up seven views and three colors
 * from the inflated layout and stores them in the fragment's fields, and unbind clears the view
 * fields again. The base binding handles its own fields first when binding and last when
 * unbinding, so the subclass fields are set after the base ones and cleared before them.
 */
package com.galnebex.purchase.mall.main.home;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // the layout has to define all seven.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBtnTop = Utils.findRequiredViewAsType(source, R.id.btn_top, "field 'mBtnTop'", FloatingActionButton.class);
    target.mTvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'mTvHomeAddress'", AppCompatTextView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", AppCompatTextView.class);
    target.mBadgeLayout = Utils.findRequiredViewAsType(source, R.id.badgeLayout, "field 'mBadgeLayout'", BadgeLayout.class);

    Context context = source.getContext();
    // Colors are resolved once here from the view's context; unbind leaves these int fields as
    // they are.
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
    target.mBgHomeToobarColor = ContextCompat.getColor(context, R.color.bg_home_toolbar_color);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The binding's target is nulled before the fields are cleared, so a second unbind call hits
    // this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBtnTop = null;
    target.mTvHomeAddress = null;
    target.mBtnSearch = null;
    target.mBadgeLayout = null;

    super.unbind();
  }
}
