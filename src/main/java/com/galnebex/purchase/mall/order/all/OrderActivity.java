/*
 * Shows an order list with five tabs in a ViewPager linked to a TabLayout. Each tab is an
 * OrderListFragment fetched from the same ARouter route with a type_order code from -1 to 3.
 * currentTabIndex starts from the intent extra and then follows page selection. It is posted on
 * the event bus as the code of a StatusInfo when a search is submitted or the search box is
 * emptied. Any EmptyEventBean on the bus moves the pager to the last tab. The search listener is
 * attached in onCreateOptionsMenu, because the SearchView only exists once the menu is inflated.
 */
package com.galnebex.purchase.mall.order.all;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;

import butterknife.BindString;
import butterknife.BindView;

import com.galnebex.common.EventBus;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.EmptyEventBean;
import com.galnebex.purchase.bean.StatusInfo;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.mall.order.OrderStatusTitles;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/com/galnebex/purchase/mall/order/all")
public final class OrderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindString(R.string.order_search_hint)
    String mOrderSearchHint;

    private SearchView mSearchView;
    /**
     * Filled by initView in tab order, so index i holds type_order i-1 and sits under
     * tabTitles[i]. For example, index 0 is -1 under "全部" and index 4 is 3 under "已完成".
     */
    private List<Fragment> fragments = new ArrayList<>();

    // 当前选中的页签，由 "current_tab_index" 传入
    @Autowired(name = "current_tab_index")
    int currentTabIndex;

    OrderListFragment allFragment;
    OrderListFragment waitPayFragment;
    OrderListFragment waitDeliverFragment;
    OrderListFragment waitReceiveFragment;
    OrderListFragment finishedFragment;

    /**
     * Holds the event-bus subscription. It is created in onCreate, then disposed and set to null
     * in onDestroy, so no event reaches the pager after teardown.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    OrderPagerAdapter pagerAdapter;

    @Override protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }

        // 收到事件后切换到“已完成”页签
        disposables.add(
                EventBus.getInstance()
                        .toObservable(EmptyEventBean.class)
                        .subscribe(event -> selectFinishedTab(event))
        );
    }

    /**
     * Position 4 is the fifth and last tab, so every event selects "已完成". The event's contents are
     * never read.
     */
    private void selectFinishedTab(EmptyEventBean $) {
        mViewPager.setCurrentItem(4);
    }

    private void initView() {
        // Tabs are added only when the layout has none, so a repeated call cannot add the five
        // titles twice.
        if (mTabLayout.getTabCount() == 0) {
            for (String tabTitle : OrderStatusTitles.tabTitles) {
                TabLayout.Tab tab = mTabLayout.newTab()
                        .setText(tabTitle);
                mTabLayout.addTab(tab);
            }
        }

        // Every fragment comes from the same route and differs only in type_order: -1 for the
        // first tab, then 0, 1, 2 and 3 for the next four. The cast assumes the route yields an
        // OrderListFragment.
        allFragment = (OrderListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/order/all")
                .withInt("type_order", -1)
                .navigation();
        fragments.add(allFragment);

        waitPayFragment = (OrderListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/order/all").withInt("type_order", 0).navigation();
        fragments.add(waitPayFragment);

        waitDeliverFragment = (OrderListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/order/all").withInt("type_order", 1).navigation();
        fragments.add(waitDeliverFragment);

        waitReceiveFragment = (OrderListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/order/all").withInt("type_order", 2).navigation();
        fragments.add(waitReceiveFragment);

        finishedFragment = (OrderListFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/order/all").withInt("type_order", 3).navigation();
        fragments.add(finishedFragment);

        // A limit of 4 keeps the other four pages alive beside the current one, so switching tabs
        // never recreates any of the five fragments.
        mViewPager.setOffscreenPageLimit(4);
        pagerAdapter.setFragments(fragments, OrderStatusTitles.tabTitles);
        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);
        // This runs before the page listener is registered, so it does not trigger onPageSelected.
        // That is harmless because currentTabIndex already holds this value.
        mViewPager.setCurrentItem(currentTabIndex);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                // Keeps currentTabIndex equal to the visible page, so search events carry the tab
                // the user is looking at.
                currentTabIndex = position;
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupSearchListener() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Posts the current tab index as the code and the query as the description. Returning
            // false lets the SearchView carry out its own default submit handling.
            @Override public boolean onQueryTextSubmit(String query) {
                StatusInfo info = new StatusInfo();
                info.setCode(currentTabIndex);
                info.setDescription(query);
                EventBus.getInstance().post(info);
                return false;
            }

            @Override public boolean onQueryTextChange(String newText) {
                // Typing posts nothing; an event goes out only when the text becomes empty. For
                // example, clearing "abc" on tab 2 posts code 2 with an empty description.
                if (TextUtils.isEmpty(newText)) {
                    StatusInfo info = new StatusInfo();
                    info.setCode(currentTabIndex);
                    info.setDescription(newText);
                    EventBus.getInstance().post(info);
                }
                return false;
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null make a second call, or a call before onCreate
        // created the container, do nothing.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // 取出菜单项中的 SearchView
        mSearchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // mSearchView is set only just above, so the hint and setupSearchListener must come after
        // it. Calling the listener setup any earlier would dereference null.
        mSearchView.setQueryHint(mOrderSearchHint);
        setupSearchListener();
        return super.onCreateOptionsMenu(menu);
    }
}
