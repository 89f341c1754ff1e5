/*
 * Finds OrderActivity's toolbar, tab layout, app bar and view pager by id in the given root view,
 * after the base binding has run, and loads the search hint string. findRequiredViewAsType throws
 * if an id is missing or the view has the wrong type. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.galnebex.purchase.mall.order.all;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public final class OrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mAppBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The hint is read once here from the root view's resources. unbind does not clear it.
    target.mOrderSearchHint = res.getString(R.string.order_search_hint);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the views are cleared, so any later unbind fails the check
    // above. super.unbind runs last, after this class has released its own four fields.
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
