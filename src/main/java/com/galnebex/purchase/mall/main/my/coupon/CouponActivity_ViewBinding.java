/*
 * Binds CouponActivity's toolbar, tab layout, app bar, view pager and three format strings from
 * the source view, and clears the view references on unbind. The base binding is set up first and
 * released last.
 */
package com.galnebex.purchase.mall.main.my.coupon;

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

public final class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name identifies the
    // field in the error if it is missing.
    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mAppBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The strings are resolved from the source view's context, so they follow its resources and
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mUnusedWithHolder = res.getString(R.string.unused_with_holder);
    target.mHaveUsedWithHolder = res.getString(R.string.have_used_with_holder);
    target.mOverdueWithHolder = res.getString(R.string.overdue_with_holder);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call detectable by the check above.
    this.target = null;

    // Only view fields are released; the three string fields keep their values after unbind.
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
