/*
 * Hosts the after-sale list screen: a TabLayout over a ViewPager with three pages, each an
 * AfterSaleFragment obtained through ARouter and told which refund status to list. onCreate runs
 * initView once. initView fills the tabs, builds the fragments in tab order and hands them with
 * the titles to the pager adapter, then links the tabs to the pager.
 */
package com.galnebex.purchase.mall.service.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后列表Activity
 */
@Route(path = "/activity/com/galnebex/purchase/mall/service/list")
public final class AfterSaleActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * Tab order fixes page order: index 0 is all, 1 refunding and 2 finished, matching the order
     * of the fragments added in initView.
     */
    private static final String[] tabTitles = {"全部", "退款中", "已完成"};
    private final List<Fragment> fragments = new ArrayList<>();

    AfterSaleTabAdapter pagerAdapter;
    AfterSaleFragment allFragment;
    AfterSaleFragment refundingFragment;
    AfterSaleFragment finishedFragment;

    @Override protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the @BindView fields, so it must run after super.onCreate has set them.
        initView();
    }

    private void initView() {
        // Tabs are added only when the layout holds none, so tabs declared in XML are not doubled.
        if (mTabLayout.getTabCount() == 0) {
            for (String title : tabTitles) {
                mTabLayout.addTab(mTabLayout.newTab().setText(title));
            }
        }

        // Each page comes from the same route and differs only in the status_refund_list value: -1
        // for all, 0 for refunding, 1 for finished.
        allFragment = (AfterSaleFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/service/list")
                .withInt("status_refund_list", -1)
                .navigation();
        fragments.add(allFragment);

        refundingFragment = (AfterSaleFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/service/list")
                .withInt("status_refund_list", 0)
                .navigation();
        fragments.add(refundingFragment);

        finishedFragment = (AfterSaleFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/service/list")
                .withInt("status_refund_list", 1)
                .navigation();
        fragments.add(finishedFragment);

        // With three pages a page has at most two neighbours, so a limit of 4 keeps every page
        // alive while swiping.
        mViewPager.setOffscreenPageLimit(4);
        pagerAdapter.setData(fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // Linking after setAdapter lets the tabs take their titles from the adapter and stay in
        // step with swipes.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
