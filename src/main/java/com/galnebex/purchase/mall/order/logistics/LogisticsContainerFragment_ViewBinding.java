/*
 * Binds LogisticsContainerFragment's views and string resources from its inflated layout and
 * clears them on unbind. The constructor first lets the base binding run, then looks up the tab
 * layout, app bar and pager, each required to exist with the given type, and reads the two strings
 * once from the resources of the source view's context.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public final class LogisticsContainerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LogisticsContainerFragment target;

  @UiThread
  public LogisticsContainerFragment_ViewBinding(LogisticsContainerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.mOrderSearchHint = resources.getString(R.string.order_search_hint);
    target.mGoodsPackageWithHolder = resources.getString(R.string.goods_package_with_holder);
  }

  @Override
  public void unbind() {
    LogisticsContainerFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three view fields are cleared; the string fields keep their values, and the base
    // binding is unbound last.
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
