/*
 * Declares the contract between the personal module's view and its presenter. The view side
 * receives loaded user, order-status, star-task, star-balance and coupon-count results, plus
 * refresh and message calls. The presenter side holds the setup, loading and display steps and
 * answers whether the user is logged in. The interfaces themselves fix no call order; that is left
 * to the implementations.
 */
package com.galnebex.purchase.mall.main.my;

import android.view.View;

import com.galnebex.purchase.base.BaseView;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.bean.StatusNumberBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.star.MyStarTaskBean;
import com.galnebex.purchase.data.bean.star.StarBalanceInfoBean;

/**
 * 个人模块与P层接口，此接口定义对个人模块的操作
 */
public interface MyContract {

    /**
     * Callbacks that the presenter pushes results into. Each onXxxLoaded method takes one loaded
     * bean, except onCouponCountLoaded, which takes a plain int count.
     */
    interface MyView extends BaseView {
        void loadData();

        void onUserInfoLoaded(UserBean userBean);

        void setRefreshing(boolean refreshing);

        void onStatusNumberLoaded(StatusNumberBean statusNumberBean);

        void onStarTaskLoaded(MyStarTaskBean myStarTaskBean);

        void showMessage(String message);

        void onStarBalanceLoaded(StarBalanceInfoBean starBalanceInfoBean);

        void onCouponCountLoaded(int count);
    }

    /**
     * Extends Presenter typed on MyView. It drives initialisation, loading and display steps,
     * and answers whether the user is logged in.
     */
    interface MyPresenter extends Presenter<MyView> {
        void initRefreshLayout();

        void initToolbar();

        void initRecyclerView();

        void initTabs();

        void initNestedScrollView();

        void loadUserInfo();

        void showUserInfo();

        void showStarEquity();

        void showCouponCount();

        void showOrderBadges();

        void initListeners();

        void showWaitPayBadge();

        void showWaitDeliverBadge();

        void showWaitTakeDeliverBadge();

        void showRefundBadge();

        void showTaskProgress();

        void showAmountPoint();

        void showStarEquityPoint();

        void showAuthorizationCardPoint();

        void showCouponCountPoint();

        void hideAllPoints();

        void showHeadBackground();

        void finishRefresh();

        void showEmptyState();

        void showLoadingState();

        void hideLoadingState();

        void showStarTask();

        void showBalanceInfo();

        void resetScrollPosition();

        void showCompletedTasks();

        /**
         * The result is a plain boolean, so callers decide which steps to skip when no user is
         * logged in; the interface enforces no such check itself.
         */
        boolean isLoggedIn();

        void refreshData();

        View getHeaderView();

        /**
         * Takes the clicked view itself rather than an id, so an implementation can branch on the
         * view or on its id.
         */
        void handleItemClick(View view);
    }
}
