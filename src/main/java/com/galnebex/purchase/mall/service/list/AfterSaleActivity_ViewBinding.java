/*
 * Binds the activity's toolbar, tab layout, app bar and view pager by view id, and clears them
 * again on unbind. The base binding handles the parent class's fields.
 */
package com.galnebex.purchase.mall.service.list;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity_ViewBinding;

public final class AfterSaleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AfterSaleActivity target;

  @UiThread public AfterSaleActivity_ViewBinding(AfterSaleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    AfterSaleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;

    // Parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
