/*
 * Binds the pager view onto GuideFragment on top of the base fragment's bindings. On unbind it
 * clears the pager field first and then lets the base binding clear its own, and it throws if
 * unbind runs twice.
 */
package com.galnebex.purchase.mall.guide;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.galnebex.common.widget.BannerViewPager;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class GuideFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View view) {
    // The base fragment's bindings run before the pager lookup.
    super(target, view);
    this.target = target;

    target.mPagerGuide = Utils.findRequiredViewAsType(view, R.id.pager_guide, "field 'mPagerGuide'", BannerViewPager.class);
  }

  @Override
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPagerGuide = null;

    super.unbind();
  }
}
