/*
 * Lists coupons for one tab, chosen by couponType, and drives the presenter that loads them.
 * onRefresh asks for page 1 plus the coupon count, and loadPage asks for later pages. Type 0 uses
 * the general coupon list, while types 1 to 3 pass the type as a status filter. The presenter
 * answers through showCoupons, appendCoupons, showTotalCount and onCouponGrabbed. Tapping a type 0
 * coupon grabs it and tapping a type 1 coupon opens a product or campaign screen; visibility and
 * resume checks reload the list when the presenter's refresh flag is set.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.EventBus;
import com.galnebex.common.util.CollectionUtils;
import com.galnebex.purchase.R;
import com.galnebex.purchase.bean.PageState;
import com.galnebex.purchase.bean.TabState;
import com.galnebex.purchase.base.LazyFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.CouponBean;
import com.galnebex.purchase.data.bean.request.CommodityFilterRequest;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/mall/main/my/coupon")
public final class CouponListFragment extends LazyFragment implements CouponContract.View2 {

  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  /**
   * Pixel size, used as the left, right and bottom gap around each list item.
   */
  @BindDimen(R.dimen.primary_margin) int mPrimaryMargin;
  @BindString(R.string.get_coupon_success) String mGetCouponSuccess;
  /**
   * Filled by the Autowired injector; it selects the empty-state text, the loader and the click
   * behaviour.
   */
  @Autowired(name = "type_coupon")
  int couponType;
  /**
   * Set by CouponListFragmentInjector, together with adapter; both are used without null checks
   * once the view and data set-up runs.
   */
  CouponContract.Presenter presenter;
  CouponListAdapter adapter;

  @Override protected void initView2(@Nullable Bundle savedInstanceState) {
    // Values outside 0 to 3 leave no empty view configured here.
    switch (couponType) {
      //可领取
      case 0:
        setEmptyViewWithIcon(mRecyclerView, R.string.coupon_can_get_empty_tips,R.drawable.icon_empty_coupon);
        break;
      //可用
      case 1:
        setEmptyViewWithIcon(mRecyclerView, R.string.coupon_not_use_empty_tips,R.drawable.icon_empty_coupon);
        break;
      //已用
      case 2:
        setEmptyViewWithIcon(mRecyclerView, R.string.coupon_has_use_empty_tips,R.drawable.icon_empty_coupon);
        break;
      //已失效
      case 3:
        setEmptyViewWithIcon(mRecyclerView, R.string.coupon_has_fail_empty_tips,R.drawable.icon_empty_coupon);
        break;
      default:
        break;
    }
    initRecyclerView();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_coupon_list;
  }

  /**
   * May be called before injection, hence the presenter null check. The flag is cleared on every
   * visibility change, so a pending refresh is also dropped when the page is hidden.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (presenter == null) {
      return;
    }
    if (isVisibleToUser && presenter.isNeedRefresh()) {
      onRefresh(mRefreshLayout);
    }
    presenter.setNeedRefresh(false);
  }

  /**
   * Covers returning to the screen while this page is already visible; unlike setUserVisibleHint,
   * it leaves the flag set.
   */
  @Override public void onResume() {
    super.onResume();
    if (presenter == null) {
      return;
    }
    if (getUserVisibleHint() && presenter.isNeedRefresh()) {
      onRefresh(mRefreshLayout);
    }
  }

  @Override protected void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The first load takes the same path as pull-to-refresh.
    onRefresh(mRefreshLayout);
  }

  /**
   * Always asks for page 1, so the presenter clears its accumulated list before adding the
   * results.
   */
  @Override protected void onRefresh(RefreshLayout refreshlayout) {
    super.onRefresh(refreshlayout);
    switch (couponType) {
      //优惠券中心
      case 0:
        presenter.loadCoupons(1);
        break;
      //优惠券
      case 1:
      case 2:
      case 3:
        presenter.loadCouponsByStatus(couponType,1);
        break;
      default:
        break;
    }
    // Runs for every type, including values that have no list loader.
    presenter.loadCouponCount();
  }

  /**
   * The page number comes from the base class; the count is not reloaded here.
   */
  @Override protected void loadPage(RefreshLayout refreshlayout, int page) {
    super.loadPage(refreshlayout, page);
    switch (couponType) {
      //优惠券中心
      case 0:
        presenter.loadCoupons(page);
        break;
      //优惠券
      case 1:
      case 2:
      case 3:
        presenter.loadCouponsByStatus(couponType, page);
        break;
      default:
        break;
    }
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
          RecyclerView.State state) {
        // No top gap, so neighbouring items are separated by exactly one margin.
        outRect.set(mPrimaryMargin, 0, mPrimaryMargin, mPrimaryMargin);
      }
    });
    adapter.setCouponType(couponType);
    // The click reports an item position, which onCouponClicked uses as an index into the
    // adapter's list.
    adapter.addItemClickConsumer(integer -> onCouponClicked(integer));
    mRecyclerView.setAdapter(adapter);
  }

  /**
   * The position must be inside adapter.getCoupons(). Types 2 and 3 fall through every branch and
   * do nothing.
   */
  private void onCouponClicked(Integer integer) {
    CouponBean couponBean = adapter.getCoupons().get(integer);
    //优惠券中心
    if (couponType == 0) {
      presenter.grabCoupon(adapter.getCoupons().get(integer).getCouponCode());
    }//我的优惠券
    else if (couponType == 1) {
      // The constant-first equals sends a null useActivityType to the final else branch.
      if ("0".equals(couponBean.getUseActivityType())) {
        // Instruction 2 opens the unfiltered commodity list; any other value filters it by the
        // coupon's item ids.
        if (couponBean.getInstruction() != 2) {
          CommodityFilterRequest filterRequest = new CommodityFilterRequest();
          filterRequest.setItemIds(couponBean.getItemId());
          ARouter.getInstance()
              .build("/activity/com/galnebex/purchase/mall/commodity/list")
              .withParcelable("filter_key", filterRequest)
              .navigation();
        } else {
          ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list").navigation();
        }
      } else if ("1".equals(couponBean.getUseActivityType())) {//每日抢购
        //跳转每日抢购
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/campaign/dailyGrab")
            .navigation();
      } else if ("2".equals(couponBean.getUseActivityType())) {//限时特价
        //跳转全部特价
        ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/campaign/effective/list")
            .navigation();
      } else if ("3".equals(couponBean.getUseActivityType())) {//全部商品
        // Opens the main screen, then posts a TabState with tab 0 on the event bus for whichever
        // subscriber handles tab changes.
        AppUtils.openMainActivity();
        TabState tabState = new TabState();
        tabState.setCurrentTab(0);
        EventBus.getDefault().post(tabState);
      } else {//普通用券
        if (couponBean.getInstruction() != 2) {
          CommodityFilterRequest filterRequest = new CommodityFilterRequest();
          filterRequest.setItemIds(couponBean.getItemId());
          ARouter.getInstance()
              .build("/activity/com/galnebex/purchase/mall/commodity/list")
              .withParcelable("filter_key", filterRequest)
              .navigation();
        } else {
          ARouter.getInstance().build("/activity/com/galnebex/purchase/mall/commodity/list").navigation();
        }
      }
    }
  }

  /**
   * Gets the presenter's whole accumulated list, not just the new page, so the adapter is reset
   * with it and fully redrawn. Load-more is only switched on for a non-empty list and is never
   * switched off here.
   */
  @Override public void showCoupons(List<CouponBean> coupons) {
    if (CollectionUtils.isEmpty(coupons)) {
      showEmptyView2();
    } else {
      hideEmptyView();
    }
    adapter.setCoupons(coupons).notifyDataSetChanged();
    if (mRefreshLayout != null && !CollectionUtils.isEmpty(coupons)) {
      mRefreshLayout.setEnableLoadmore(true);
    }
  }

  /**
   * Used by status tabs 1 to 3; like showCoupons, it receives the full accumulated list and
   * replaces the adapter contents with it.
   */
  @Override public void appendCoupons(List<CouponBean> coupons) {
    if (CollectionUtils.isEmpty(coupons)) {
      showEmptyView2();
    } else {
      hideEmptyView();
    }
    adapter.setCoupons(coupons).notifyDataSetChanged();
    if (!CollectionUtils.isEmpty(coupons)) {
      mRefreshLayout.setEnableLoadmore(true);
    }
  }

  @Override public void onCouponGrabbed(String couponCode) {
    showMessage(mGetCouponSuccess);
    int size = adapter.getCoupons().size();
    for (int i = 0; i < size; i++) {
      // Uses TextUtils.equals so that null codes compare without throwing; only the first match is
      // updated.
      if (TextUtils.equals(adapter.getCoupons().get(i).getCouponCode(), couponCode)) {
        // Adds one to the local grab count; for example, 4 becomes 5, and only that row is
        // redrawn.
        adapter.getCoupons().get(i).setGrabCouponNumber(adapter.getCoupons().get(i).getGrabCouponNumber() + 1);
        adapter.notifyItemChanged(i);
        break;
      }
    }
    // The presenter's attach turns any PageState into needRefresh = true, so every attached coupon
    // presenter reloads its list the next time its page is shown.
    PageState pageState = new PageState();
    pageState.setPage(1);
    EventBus.getDefault().post(pageState);
  }

  @Override public void showTotalCount(int total) {
    setTotalCount(total);
  }
}
