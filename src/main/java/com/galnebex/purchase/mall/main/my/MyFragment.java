/*
 * Shows the store owner's account page: wallet figures, order-status badges, a task row, a grid of
 * shortcut entries and a toolbar that fades in as the page scrolls. The presenter sends loaded
 * data back through the MyView callbacks, which fill the bound views. onRefresh runs on every
 * start and drives the presenter's setup and load calls. Clicks on bound views, toolbar items and
 * grid cells are each passed to a presenter method, except the customer-service entry, which opens
 * a confirm dialog that dials a number. A share dialog and an alert dialog are each created once
 * and then reused.
 */
package com.galnebex.purchase.mall.main.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.DataHelper;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.common.widget.badge.BadgeView;
import com.galnebex.common.widget.badge.BadgeView2;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.SharedPrefs;
import com.galnebex.purchase.data.bean.StatusNumberBean;
import com.galnebex.purchase.data.bean.UserBean;
import com.galnebex.purchase.data.bean.star.MyStarTaskBean;
import com.galnebex.purchase.data.bean.star.StarBalanceInfoBean;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.dialog.share.ShareDialogFragment;
import com.galnebex.purchase.mall.GlideApp;
import com.galnebex.purchase.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.Locale;

/**
 * Registered under this ARouter path so the fragment can be built by path. Every field marked with
 * BindView, BindString or BindColor is filled by ButterKnife from the fragment_my layout and
 * resources.
 */
@Route(path = "/fragment/com/galnebex/purchase/mall/main/my")
public final class MyFragment extends BaseFragment implements MyContract.MyView {

    /**
     * Remembers the last state passed to setRefreshing, so that initView can apply it to the
     * message badge once the toolbar menu exists.
     */
    private boolean badgeEnabled;
    @BindView(R.id.llWallet)
    LinearLayout mLinearWallet;
    @BindView(R.id.iv_headBG)
    AppCompatImageView mIvHeadBg;
    @BindView(R.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R.id.tv_amount_rmb)
    AppCompatTextView mTvAmount;

    @BindView(R.id.tv_return_of_num)
    AppCompatTextView mTvAuthorizationCard;

    @BindView(R.id.tv_my_integral_num)
    AppCompatTextView mTvStarEquity;

    @BindView(R.id.tv_my_subsidy_num)
    AppCompatTextView mTvCouponCount;


    @BindView(R.id.iv_amount_point)
    AppCompatImageView mIvAmountPoint;
    @BindView(R.id.iv_integral_point)
    AppCompatImageView mIvStarEquityPoint;
    @BindView(R.id.iv_authorizationCard_point)
    AppCompatImageView mIvAuthorizationCardPoint;
    @BindView(R.id.iv_subsidy_point)
    AppCompatImageView mIvCouponCountPoint;
    @BindString(R.string.mall_gold_balance)
    String mBalance;
    @BindString(R.string.bonus_default)
    String mBonus;
    @BindString(R.string.mall_credit)
    String mStarEquity;
    @BindString(R.string.mall_return_subsidy)
    String mCoupon;
    @BindString(R.string.coupon_count_with_holder)
    String mCouponCountWithHolder;

    @BindColor(R.color.gold_primary)
    int mColorPrimary;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Height in pixels over which the toolbar fades from clear to solid. The scroll listener
     * lowers it to the real scroll range when the content is shorter, and because it uses Math.min
     * it never raises it again.
     */
    private int scrollThreshold = 500;
    @BindView(R.id.nestedScroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tvStoreName)
    AppCompatTextView mTvName;
    @BindString(R.string.str_my)
    String mMy;
    /**
     * Action view of the toolbar's message item. It stays null unless that action view is a
     * BadgeLayout, which is why setRefreshing checks it first.
     */
    @Nullable
    BadgeLayout mBadgeLayout;
    /**
     * Found inside mBadgeLayout in initView and given the click handler that calls
     * presenter.initTabs.
     */
    @Nullable
    AppCompatImageView messageButton;
    MyContract.MyPresenter presenter;
    MyAdapter adapter;
    DataHelper helper = new DataHelper();
    @BindView(R.id.tvShopPhone)
    AppCompatTextView mtvShopPhone;
    @BindView(R.id.orderTitle)
    AppCompatTextView mOrderTitle;
    @BindView(R.id.btn_wait_pay)
    FrameLayout mBtnWaitPay;
    @BindView(R.id.badge_wait_pay)
    BadgeLayout mBadgeLayoutWaitPay;
    @BindView(R.id.btn_wait_deliver)
    FrameLayout mBtnWaitDeliver;
    @BindView(R.id.badge_wait_deliver)
    BadgeLayout mBadgeLayoutWaitDeliver;
    @BindView(R.id.btn_wait_take_deliver)
    FrameLayout mBtnWaitTakeDeliver;
    @BindView(R.id.badge_wait_take_deliver)
    BadgeLayout mBadgeLayoutWaitTakeDeliver;
    @BindView(R.id.btn_return_goods_or_money)
    FrameLayout mBtnReturnGoodsOrMoney;
    @BindView(R.id.badge_refund)
    BadgeLayout mBadgeLayoutRefund;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.btn_star_equiety)
    RelativeLayout mBtnStarEquiety;
    @BindView(R.id.relative_my_order)
    RelativeLayout mRelativeMyOrder;
    @BindView(R.id.linear_task)
    LinearLayout mLinearTask;
    @BindView(R.id.tv_task_number)
    AppCompatTextView mTvHasComplete;
    @BindString(R.string.has_completed)
    String mThisSeaionHasComplete;
    @BindView(R.id.relative_shop)
    RelativeLayout mRelativeShop;
    @BindString(R.string.customer_service_phone)
    String mCustomerServicePhoneNumber;
    @BindString(R.string.confirm_call_message)
    String mConfirmCallMessage;

    /**
     * Created through ARouter the first time loadData runs and reused after that. onNewIntent and
     * onActivityResult pass their arguments on to it so it can handle results from other screens.
     */
    private ShareDialogFragment shareDialog;
    /**
     * Built once on the first customer-service call. Its message is formatted only at that time,
     * but its positive listener is set again on every call.
     */
    private AlertDialogFragment alertDialog;


    @Override
    public void onStarBalanceLoaded(StarBalanceInfoBean data) {
        // Passes a one-item list to the grid adapter holding the bonus entry, with its new-tag
        // flag on only when getRewardUpdateIsQuery equals 1.
        adapter.updateItems(Collections.singletonList(
                new MyAdapter.MyItem(R.string.bonus_default,
                        R.drawable.icon_bonus,
                        data.getRewardUpdateIsQuery() == 1)));
        // The wallet row has three equal slots, or four when the star-cloud entry is shown. The
        // weight sum follows that count, so the visible buttons share the row width evenly.
        if (data.getIsStarsCloud() == 1) {
            mLinearWallet.setWeightSum(4f);
            mBtnStarEquiety.setVisibility(View.VISIBLE);
            mIvStarEquityPoint.setVisibility(data.getStarUpdateIsQuery() == 1 ? View.VISIBLE : View.GONE);
        } else {
            mLinearWallet.setWeightSum(3f);
            mBtnStarEquiety.setVisibility(View.GONE);
        }
        // The balance is drawn with the price span and given a currency suffix at 12 sp. The card
        // and coupon counts below use the same pattern with a count suffix.
        mTvAmount.setText(AppUtils.buildDinPriceSpan(data.getBalance(), true)
                .append(" 元")
                .setTextSize(12, true)
                .build());
        // Counts up to 99 keep their digits, so 42 becomes "42 张". Any larger count, such as 150,
        // is replaced by 99 with a "+" added.
        String authorizationCardNum = String.valueOf(data.getOauthCardNo());
        if (data.getOauthCardNo() > 99) {
            // More than 99 cards is shown as "99+"
            authorizationCardNum = String.valueOf(99);
            mTvAuthorizationCard.setText(AppUtils.buildPriceSpanFromString(authorizationCardNum)
                    .append("+")
                    .append(" 张")
                    .setTextSize(12, true)
                    .build());
        } else {
            mTvAuthorizationCard.setText(AppUtils.buildDinPriceSpan(authorizationCardNum, true)
                    .append(" 张")
                    .setTextSize(12, true)
                    .build());
        }
        mTvStarEquity.setText(AppUtils.buildDinPriceSpan(data.getStarCloudCoin(), true)
                .build());
        // onCouponCountLoaded writes this same view in the same format, so whichever of the two
        // callbacks runs last sets the coupon count shown.
        mTvCouponCount.setText(AppUtils.buildDinPriceSpan(String.valueOf(data.getPromotionCoupon()), true)
                .append(" 张")
                .setTextSize(12, true)
                .build());
    }

    @Override
    public void onUserInfoLoaded(UserBean data) {
        mToolbar.setTitle(mMy);
        mTvName.setText(data.getShopName());
        // A non-empty phone number must have at least three characters, or substring(0, 3) throws.
        // For example, "13812345678" keeps its first three and last two characters and shows as
        // "138******78".
        if (TextUtils.isEmpty(data.getCellPhone())) {
            mtvShopPhone.setVisibility(View.GONE);
        } else {
            mtvShopPhone.setVisibility(View.VISIBLE);
            // Masks the middle digits of the phone number
            mtvShopPhone.setText(TextUtils.concat(data.getCellPhone().substring(0, 3)
                    , "******"
                    , data.getCellPhone().substring(data.getCellPhone().length() - 2)));
        }
        // Loads the shop image cropped to a circle into the avatar. The default round image is
        // shown while loading and if the load fails.
        GlideApp.with(getContext())
                .load(data.getImgOutside())
                .placeholder(R.drawable.img_shop_default_circle)
                .error(R.drawable.img_shop_default_circle)
                .circleCrop()
                .into(mIvAvatar);
    }

    @Override
    public void onStatusNumberLoaded(StatusNumberBean data) {
        // Each of the four order-status badges gets a new BadgeView2 with a gold background, white
        // text and the count from the matching StatusNumberBean getter.
        BadgeView2 badgeViewWaitPay = new BadgeView2();
        mBadgeLayoutWaitPay.setBadgeView(badgeViewWaitPay);
        mBadgeLayoutWaitPay.setBackGroupColor(mColorPrimary);
        mBadgeLayoutWaitPay.setPrimaryColor(Color.WHITE);
        mBadgeLayoutWaitPay.setBadgeCount(data.getToBePaid());
        BadgeView2 badgeViewWaitDeliver = new BadgeView2();
        mBadgeLayoutWaitDeliver.setBadgeView(badgeViewWaitDeliver);
        mBadgeLayoutWaitDeliver.setBackGroupColor(mColorPrimary);
        mBadgeLayoutWaitDeliver.setPrimaryColor(Color.WHITE);
        mBadgeLayoutWaitDeliver.setBadgeCount(data.getSent());
        BadgeView2 badgeViewWaitTakeDeliver = new BadgeView2();
        mBadgeLayoutWaitTakeDeliver.setBadgeView(badgeViewWaitTakeDeliver);
        mBadgeLayoutWaitTakeDeliver.setBackGroupColor(mColorPrimary);
        mBadgeLayoutWaitTakeDeliver.setPrimaryColor(Color.WHITE);
        mBadgeLayoutWaitTakeDeliver.setBadgeCount(data.getToReceive());
        BadgeView2 badgeViewRefund = new BadgeView2();
        mBadgeLayoutRefund.setBadgeView(badgeViewRefund);
        mBadgeLayoutRefund.setBackGroupColor(mColorPrimary);
        mBadgeLayoutRefund.setPrimaryColor(Color.WHITE);
        mBadgeLayoutRefund.setBadgeCount(data.getRefund());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean shouldDisplayHomeAsUp() {
        return false;
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * Runs the view setup and the scroll listener before refreshing the status bar, so the toolbar
     * starts fully clear and the grid has its adapter before any data arrives.
     */
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        initView();
        initScrollListener();
        ResourceUtils.refreshStatusBar(getActivity());
    }

    /**
     * Turns the message-badge dot on or off. If the badge layout does not exist yet, the method
     * returns before updating badgeEnabled, so the value is not kept.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (mBadgeLayout == null) {
            return;
        }
        mBadgeLayout.setEnableBadge(isRefreshing);
        badgeEnabled = isRefreshing;
    }

    /**
     * Each time the fragment starts, it runs the full refresh sequence. presenter is used here
     * without a null check, so it must be set before the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedPrefs.getInstance(getContext()).getBoolean("pick_up_report")) {
            // Assumes the adapter holds at least ten items, because get(9) throws otherwise. When
            // the "pick_up_report" preference is true, the tenth item's new tag is cleared and
            // only that position is redrawn.
            MyAdapter.MyItem item = adapter.getData().get(9);
            item.setNewTag(false);
            adapter.refreshItem(9);
        }
        // If the presenter holds a header view, that view is handled as a click again each time
        // the fragment resumes.
        if (presenter.getHeaderView() != null) {
            presenter.handleItemClick(presenter.getHeaderView());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (shareDialog != null) {
            shareDialog.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareDialog != null) {
            shareDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * When the fragment becomes visible again, it restores the status bar and refreshes the point
     * markers. The pick-up-report and header-view steps below run both when the fragment is hidden
     * and when it is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ResourceUtils.refreshStatusBar(getActivity());
            if (presenter != null) {
                presenter.showCouponCountPoint();
                presenter.hideAllPoints();
            }
        }
        if (SharedPrefs.getInstance(getContext()).getBoolean("pick_up_report")) {
            MyAdapter.MyItem item = adapter.getData().get(9);
            item.setNewTag(false);
            adapter.refreshItem(9);
        }
        if (presenter != null && presenter.getHeaderView() != null) {
            presenter.handleItemClick(presenter.getHeaderView());
        }
    }

    /**
     * The presenter calls run in this fixed order on every refresh, and onStart also calls this
     * method, so each step runs again every time the page is shown.
     */
    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.initNestedScrollView();
        presenter.initRefreshLayout();
        presenter.initListeners();
        presenter.showCouponCountPoint();
        presenter.showCompletedTasks();
        presenter.initRecyclerView();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.btn_share, R.id.btn_user_info, R.id.linear_task
            , R.id.btn_amount, R.id.btn_authorization_card, R.id.btn_star_equity
            , R.id.btn_coupon_count, R.id.relative_my_order, R.id.btn_wait_pay, R.id.btn_wait_deliver
            , R.id.btn_wait_take_deliver, R.id.btn_return_goods_or_money})
    void onItemClick(View view) {
        // Maps each bound click target to one presenter method. The view id alone decides which
        // presenter method runs.
        switch (view.getId()) {
            case R.id.btn_share://邀请好友
                presenter.showAuthorizationCardPoint();
                break;
            case R.id.relative_my_order://我的订单
                presenter.showStarEquity();
                break;
            case R.id.btn_wait_pay://待支付
                presenter.showCouponCount();
                break;
            case R.id.btn_wait_deliver://待发货
                presenter.showOrderBadges();
                break;
            case R.id.btn_wait_take_deliver://待收货
                presenter.showWaitPayBadge();
                break;
            case R.id.btn_return_goods_or_money://退货
                presenter.showWaitDeliverBadge();
                break;
            case R.id.btn_authorization_card://我的授权卡
                presenter.showLoadingState();
                break;
            case R.id.linear_task:
                presenter.resetScrollPosition();
                break;
            case R.id.btn_user_info:
                presenter.showUserInfo();
                break;
            case R.id.btn_amount:
                presenter.showHeadBackground();
                break;
            case R.id.btn_star_equity://星权
                presenter.finishRefresh();
                break;
            case R.id.btn_coupon_count://优惠券
                presenter.showWaitTakeDeliverBadge();
                break;
            default:
                break;
        }
    }

    /**
     * The toolbar menu is inflated here, so the message badge and its click handler exist only
     * after this method has run.
     */
    private void initView() {
        ResourceUtils.setupToolbar(getActivity(), mToolbar, false);
        mToolbar.inflateMenu(R.menu.menu_my);
        MenuItem waterMenuItem = mToolbar.getMenu().findItem(R.id.action_message);
        // The message item's action view is used as a dot-style badge only when it is a
        // BadgeLayout. It takes the gold color and the badgeEnabled value saved by setRefreshing.
        if (waterMenuItem.getActionView() instanceof BadgeLayout) {
            mBadgeLayout = (BadgeLayout) waterMenuItem.getActionView();
            if (mBadgeLayout == null) {
                return;
            }
            BadgeView badgeView = new BadgeView();
            badgeView.setDotStyle(true);
            mBadgeLayout.setBadgeView(badgeView);
            mBadgeLayout.setPrimaryColor(mColorPrimary);
            mBadgeLayout.setEnableBadge(badgeEnabled);
            messageButton = (AppCompatImageView) mBadgeLayout.findViewById(R.id.btn_message);
            messageButton.setOnClickListener(this::onMessageClick);
        }
        mToolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // The title color and the background start with alpha 0, so the toolbar is invisible until
        // the page scrolls. mutate() gives the background its own state, so changing its alpha
        // does not change other users of the same drawable.
        mToolbar.setTitleTextColor(Color.argb(0, 255, 255, 255));
        mToolbar.getBackground()
                .mutate()
                .setAlpha(0);
        initRecyclerView();
    }

    private void onMessageClick(View view) {
        presenter.initTabs();
    }

    /**
     * Returns true for every item, so no menu click is passed on. Only the settings item triggers
     * loadUserInfo.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            presenter.loadUserInfo();
        }
        return true;
    }

    /**
     * Lays the adapter out in a four-column grid. Clicks on child views inside a cell go to
     * onAdapterChildClick, and clicks on whole cells go to onAdapterItemClick with the cell
     * position.
     */
    private void initRecyclerView() {
        mRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerview.setAdapter(adapter);
        adapter.setItemCallback(this::onAdapterChildClick);
        adapter.addItemClickConsumer(this::onAdapterItemClick);
    }

    private void onAdapterChildClick(View view) {
        presenter.handleItemClick(view);
    }

    /**
     * Chooses the action by the item's name string resource rather than by its position, so
     * reordering the items does not change which action runs. Names that match no case do nothing.
     */
    private void onAdapterItemClick(Integer position) {
        MyAdapter.MyItem item = adapter.getData()
                .get(position);
        switch (item.getName()) {
            case R.string.bonus_default:
                presenter.showEmptyState();
                break;
            case R.string.help_center:
                presenter.showStarEquityPoint();
                break;
            case R.string.shipping_address:
                presenter.initToolbar();
                break;
            case R.string.invite_friend:
                presenter.showAuthorizationCardPoint();
                break;
            case R.string.madian_entrance:
                presenter.showStarTask();
                break;
            case R.string.chat_customer:
                // Customer service is the only grid entry handled in the fragment itself. It opens
                // a confirm dialog for the phone number held in resources.
                callCustomerService(mCustomerServicePhoneNumber);
                break;
            case R.string.my_approve:
                presenter.showBalanceInfo();
                break;
            case R.string.suggestion_feed_back:
                presenter.showAmountPoint();
                break;
            case R.string.cashsystem:
                presenter.showTaskProgress();
                break;
            case R.string.frequently_purchase_goods:
                presenter.showRefundBadge();
                break;
            case R.string.balance_recharge:
                presenter.hideLoadingState();
                break;
            case R.string.pick_up_report:
                presenter.refreshData();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            presenter.loadUserInfo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The listener is set once, in initView2. Its alpha field keeps the last value it applied
     * between scroll events.
     */
    private void initScrollListener() {
        // Fades the toolbar in as the content scrolls up
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX
                    , int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll range is the child's height minus the scroll view's inner height,
                // clamped at 0. For a 1800 px child in a 1600 px view with no padding, it is 200,
                // and the threshold drops from 500 to 200.
                int scrollRange = 0;
                if (mNestedScrollView.getChildCount() > 0) {
                    scrollRange = Math.max(0,
                            mNestedScrollView.getChildAt(0).getHeight() - (mNestedScrollView.getHeight()
                                    - mNestedScrollView.getPaddingBottom() - mNestedScrollView.getPaddingTop()));
                }
                if (scrollRange > 0) {
                    scrollThreshold = Math.min(scrollRange, scrollThreshold);
                }
                // Below the threshold, the alpha grows in step with the scroll. With a threshold
                // of 200 and scrollY at 100, alpha is 100 × 255 / 200 = 127. Past the threshold,
                // alpha is set to 255 only once, until the page scrolls back under the threshold.
                if (scrollY <= scrollThreshold) {
                    alpha = scrollY * 255 / (scrollThreshold);
                    mToolbar.getBackground()
                            .mutate()
                            .setAlpha(alpha);
                    mToolbar.setTitleTextColor(Color.argb(alpha, 255, 255, 255));
                } else if (alpha < 255) {
                    alpha = 255;
                    mToolbar.getBackground()
                            .mutate()
                            .setAlpha(alpha);
                    mToolbar.setTitleTextColor(Color.argb(alpha, 255, 255, 255));
                }
            }
        });
    }

    /**
     * Builds the alert dialog through ARouter only on the first call, filling confirm_call_message
     * with the number. Later calls reuse that dialog and its first message.
     */
    private void callCustomerService(String phoneNumber) {
        if (alertDialog == null) {
            alertDialog = (AlertDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/common/alert")
                    .navigation();
            alertDialog.setMessage(String.format(mConfirmCallMessage, phoneNumber));
        }
        // The listener is set again on each call, so confirming dials the phoneNumber passed to
        // this call.
        alertDialog.setPositiveListener((dialog, which) -> {
            onCallConfirmed(phoneNumber, dialog, which);
        });
        alertDialog.show(getChildFragmentManager(), alertDialog.getTag());
    }

    /**
     * Passes the number to KeyboardUtils.dial with the host activity. The dialog and button
     * arguments are not used.
     */
    private void onCallConfirmed(String phoneNumber, DialogInterface dialog, int which) {
        KeyboardUtils.dial(getActivity(), phoneNumber);
    }

    @Override
    public void onStarTaskLoaded(MyStarTaskBean data) {
        // The task row is shown only while the presenter reports a logged-in user. Its text fills
        // has_completed with this quarter's count of finished tasks, using the default locale.
        mLinearTask.setVisibility(presenter.isLoggedIn() ? View.VISIBLE : View.GONE);
        mTvHasComplete.setText(String.format(Locale.getDefault(), mThisSeaionHasComplete, data.getQuarterSucTaskNo()));
    }

    @Override
    public void onCouponCountLoaded(int i) {
        mTvCouponCount.setText(AppUtils.buildDinPriceSpan(String.valueOf(i), true)
                .append(" 张")
                .setTextSize(12, true)
                .build());
    }

    /**
     * Creates the share dialog once through ARouter, then shows it under its own dialog name on
     * the child fragment manager.
     */
    @Override
    public void loadData() {
        if (shareDialog == null) {
            shareDialog = (ShareDialogFragment) ARouter.getInstance()
                    .build("/fragment/com/galnebex/purchase/dialog/share")
                    .navigation();
        }
        shareDialog.show(getChildFragmentManager(), shareDialog.getDialogName());
    }

    /**
     * Loads the image at the given URL into the header background view.
     */
    @Override
    public void showMessage(String url) {
        GlideApp.with(mContext)
                .load(url)
                .into(mIvHeadBg);
    }
}
