/*
 * Connects TestDialogFragment's tab_layout and pager views to mTabLayout and mPager when
 * constructed. unbind sets both back to null so the fragment keeps no views after its view is
 * destroyed, and calling unbind a second time throws IllegalStateException.
 */
package com.galnebex.purchase.mall.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class TestDialogFragment_ViewBinding implements Unbinder {
  private TestDialogFragment target;

  @UiThread
  public TestDialogFragment_ViewBinding(TestDialogFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
  }
}
