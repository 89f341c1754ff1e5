/*
 * Shows the guide pager and forwards the last page's join click to the presenter. GuideInjector
 * fills the presenter and adapter fields and the view binding fills the pager field, and all of
 * this must happen before initView2 uses them.
 */
package com.galnebex.purchase.mall.guide;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.galnebex.common.widget.BannerViewPager;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;

/** 引导页 */
@Route(path = "/fragment/com/galnebex/purchase/mall/guide")
public class GuideFragment extends BaseFragment implements GuideContract.View2 {

  @BindView(R.id.pager_guide) BannerViewPager mPagerGuide;

  GuideContract.Presenter presenter;

  GuideAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.fragment_guide;
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  @Override protected void initView2(@Nullable Bundle savedInstanceState) {
    mPagerGuide.setHasIndicator(false);
    mPagerGuide.setAdapter(new BannerViewPager.LoopAdapter(adapter));

    // Setting the listener after the adapter is handed to the pager still works, because
    // GuideAdapter reads the listener only when the join button is clicked.
    adapter.setJoinListener(() -> joinNow());
  }

  private void joinNow() {
    // 引导页点击加入
    presenter.join();
  }
}
