/*
 * Shows coupons in four tabbed pages, each a CouponListFragment obtained from the router with
 * type_coupon 0 to 3, and opens on the tab given by current_tab_index. While alive it listens on
 * the RxBus for CouponCountBean events and rewrites tab titles from their counts; that
 * subscription lives in a CompositeDisposable that onDestroy disposes and clears.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.galnebex.common.RxBus;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.bean.CouponCountBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/coupon")
public final class CouponActivity extends BaseActivity {
    /**
     * Filled from the launch intent, 0 when absent, and used as the starting ViewPager page.
     */
    @Autowired(name = "current_tab_index")
    int currentTabIndex;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindString(R.string.unused_with_holder)
    String mUnusedWithHolder;
    @BindString(R.string.have_used_with_holder)
    String mHaveUsedWithHolder;
    @BindString(R.string.overdue_with_holder)
    String mOverdueWithHolder;

    CouponPagerAdapter pagerAdapter;

    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Holds the pages in tab order; its index matches the tab index and the type_coupon value.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the bus subscription and relies on the views already being bound, since it
        // reads mTabLayout and mViewPager.
        initView();
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }

        io.reactivex.disposables.Disposable subscription = RxBus.getInstance()
                .toObservable(CouponCountBean.class)
                .subscribe(this::updateTabTitles);
        disposables.add(subscription);
    }

    private void updateTabTitles(CouponCountBean bean) {
        // A null or empty list leaves every title unchanged.
        if (bean.getList() == null || bean.getList().isEmpty()) {
            return;
        }

        // Each entry's useStatus picks the tab with the same index; statuses other than 1 to 3 are
        // ignored.
        for (CouponCountBean.ListEntity listEntity : bean.getList()) {
            // 如果为未使用，则更新tab上的数量
            if (listEntity.getUseStatus() == 1) {
                TabLayout.Tab tab = mTabLayout.getTabAt(1);
                if (tab != null) {
                    // Example: quantity 5 gives String.format(mUnusedWithHolder, 5) on tab 1,
                    // while quantity 0 restores the plain title.
                    if (listEntity.getQuantity() != 0) {
                        tab.setText(String.format(mUnusedWithHolder, listEntity.getQuantity()));
                    } else {
                        tab.setText(CouponTabTitles.TAB_TITLES[1]);
                    }
                }
            }
            // Statuses 2 and 3 always reset their tab to the plain title, whatever the quantity.
            if (listEntity.getUseStatus() == 2) {
                TabLayout.Tab tab = mTabLayout.getTabAt(2);
                if (tab != null) {
                    tab.setText(CouponTabTitles.TAB_TITLES[2]);
                }
            }
            if (listEntity.getUseStatus() == 3) {
                TabLayout.Tab tab = mTabLayout.getTabAt(3);
                if (tab != null) {
                    tab.setText(CouponTabTitles.TAB_TITLES[3]);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after dispose lets a later onCreate on this instance build a fresh container.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    private void initView() {
        // Tabs are only added when the layout starts empty, so an already populated layout is not
        // duplicated.
        if (mTabLayout.getTabCount() == 0) {
            for (String TAB_TITLE : CouponTabTitles.TAB_TITLES) {
                TabLayout.Tab tab = mTabLayout.newTab().setText(TAB_TITLE);
                mTabLayout.addTab(tab);
            }
        }

        // The four pages differ only in the type_coupon argument, 0 to 3 in order, matching tab
        // positions 0 to 3.
        CouponListFragment canUseFragment = (CouponListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/coupon")
                .withInt("type_coupon", 0)
                .navigation();
        fragments.add(canUseFragment);

        CouponListFragment unuseFragment = (CouponListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/coupon")
                .withInt("type_coupon", 1)
                .navigation();
        fragments.add(unuseFragment);

        CouponListFragment usedFragment = (CouponListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/coupon")
                .withInt("type_coupon", 2)
                .navigation();
        fragments.add(usedFragment);

        CouponListFragment timeOutFragment = (CouponListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/coupon")
                .withInt("type_coupon", 3)
                .navigation();
        fragments.add(timeOutFragment);

        // A limit of 3 keeps all four pages alive, so no list fragment is destroyed when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(3);
        pagerAdapter.updatePages(fragments, CouponTabTitles.TAB_TITLES);
        mViewPager.setAdapter(pagerAdapter);
        // Links tabs to pages, so tab titles come from the titles handed to the adapter just
        // before.
        mTabLayout.setupWithViewPager(mViewPager);
        // Selecting the page after linking also selects the matching tab; index 0 is the first
        // page.
        mViewPager.setCurrentItem(currentTabIndex);
    }
}
