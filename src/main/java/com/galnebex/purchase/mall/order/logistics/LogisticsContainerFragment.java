/*
 * Shows the logistics of an order as one pager page per package. initData parses the
 * logistics_msg_list_json argument into LogisticsMsgEntity items, falls back to the empty view
 * when there is nothing to show, and otherwise calls initView, which builds one tab title and one
 * LogisticsDetailFragment per item and hands both lists to pagerAdapter. The view fields must be
 * bound before initData runs, since both paths touch mViewPager or mTabLayout.
 */
package com.galnebex.purchase.mall.order.logistics;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.order.OrderDetailPackageBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/order/logistics/container")
public final class LogisticsContainerFragment extends BaseFragment
    implements LogisticsContainerView {

	@BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;

	@BindView(R.id.tab_layout) TabLayout mTabLayout;
	@BindView(R.id.view_pager) ViewPager mViewPager;

	@BindString(R.string.order_search_hint) String mOrderSearchHint;
	@BindString(R.string.goods_package_with_holder) String mGoodsPackageWithHolder;

	LogisticsContainerPresenter presenter;
	LogisticsFragmentPagerAdapter pagerAdapter;
	Gson gson;

	@Autowired(name = "logistics_msg_list_json")
	String logisticsMsgListJson;
	@Autowired(name = "first_goods_img")
	String firstGoodsImg;
	@Autowired(name = "receive_address")
	String receiveAddress;

	/**
	 * fragments and tabTitles are index-aligned, with entry i of each belonging to package i, and
	 * both are only appended to inside initView.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private List<String> tabTitles = new ArrayList<>();
	private List<OrderDetailPackageBean.LogisticsMsgEntity> logisticsMsgEntities = new ArrayList<>();

	@Override protected boolean useToolbar() {
		return true;
	}

	@Override protected boolean shouldDisplayHomeAsUp() {
		return true;
	}

	@Override protected int getLayoutId() {
		return R.layout.fragment_logistics_container;
	}

	@Override protected void initData(@Nullable Bundle savedInstanceState) {
		super.initData(savedInstanceState);

		// The empty view is attached to the pager first so either branch below can show or hide
		// it.
		setEmptyViewWithIcon(mViewPager, R.string.empty_logistics_info, R.drawable.icon_empty_logistics);
		if (TextUtils.isEmpty(logisticsMsgListJson)) {
			showEmptyView2();
		} else {
			// Gson returns null for a JSON literal null and throws on malformed text; that throw
			// is not caught here.
			List<OrderDetailPackageBean.LogisticsMsgEntity> list = gson.fromJson(logisticsMsgListJson,
				new TypeToken<List<OrderDetailPackageBean.LogisticsMsgEntity>>(){}.getType());
			if (CollectionUtils.isEmpty(list)) {
				showEmptyView2();
			} else {
				hideEmptyView();
				// The entity list is replaced rather than appended to, so a repeated load keeps
				// only the newest parse.
				logisticsMsgEntities.clear();
				logisticsMsgEntities.addAll(list);
				initView();
			}
		}
	}

	@Override protected void initView2(@Nullable Bundle savedInstanceState) {

	}

	@Override protected Presenter getPresenter() {
		return presenter;
	}

	private void initView() {
		mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		// Tabs and child fragments are only created while the tab strip is empty;
		// setupWithViewPager at the end fills the strip from the adapter, so later calls reuse the
		// existing lists instead of adding duplicates.
		if (mTabLayout.getTabCount() == 0) {
			for (int i = 0; i < logisticsMsgEntities.size(); i++) {
				// Titles are numbered from 1: with three packages the format string receives 1, 2
				// and 3.
				tabTitles.add(String.format(mGoodsPackageWithHolder, i + 1));
				TabLayout.Tab tab = mTabLayout.newTab().setText(tabTitles.get(i));
				mTabLayout.addTab(tab);

				OrderDetailPackageBean.LogisticsMsgEntity entity = logisticsMsgEntities.get(i);
				// Each child fragment gets its package entity plus the shared address and image
				// strings through the logistics route; the keys must match
				// LogisticsDetailFragment's autowired names.
				LogisticsDetailFragment fragment =
					(LogisticsDetailFragment)ARouter.getInstance()
						.build("/fragment/com/galnebex/purchase/mall/order/logistics")
						.withParcelable("logistics_msg_entity", entity)
						.withString("receive_address", receiveAddress)
						.withString("first_goods_img", firstGoodsImg)
						.navigation();
				fragments.add(fragment);
			}
		}
		// With a single package the tab strip is hidden, so only the page shows.
		if (tabTitles.size() <= 1) {
			mTabLayout.setVisibility(View.GONE);
		} else {
			mTabLayout.setVisibility(View.VISIBLE);
		}

		// ViewPager keeps 4 pages on each side of the current one alive, so up to nine package
		// pages stay in memory without being recreated while swiping.
		mViewPager.setOffscreenPageLimit(4);
		pagerAdapter.setData(fragments, tabTitles.toArray(new String[tabTitles.size()]));
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setupWithViewPager(mViewPager);
	}

}
