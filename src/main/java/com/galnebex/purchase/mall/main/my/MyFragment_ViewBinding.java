/*
 * Binds the views of MyFragment's layout to the fragment's fields, wires click handlers, and
 * copies a colour and several strings from resources into the fragment. unbind later undoes the
 * field and listener work. The constructor lets the base binding run first, then looks up each
 * required view in source by id; a missing id or a view of the wrong type makes the lookup throw.
 * Eleven clickable views all route to target.onItemClick through a DebouncingOnClickListener, and
 * each is kept in a private field so unbind can remove its listener. unbind must run only once,
 * because a second call throws once target is null.
 */
package com.galnebex.purchase.mall.main.my;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind sets it to null; unbind uses that null to detect a repeated
   * call.
   */
  private MyFragment target;

  /**
   * This field and the ten below keep each clickable view so unbind can detach its listener. Three
   * of them (amount, authorization card and coupon count) have no matching fragment field, so
   * these private references are the only ones kept.
   */
  private View userInfoView;

  private View starEquityView;

  private View myOrderView;

  private View waitPayView;

  private View waitDeliverView;

  private View waitTakeDeliverView;

  private View returnGoodsView;

  private View taskView;

  private View amountView;

  private View authorizationCardView;

  private View couponCountView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // The base binding runs first, so whatever it binds is in place before this class binds
    // MyFragment's own fields.
    super(target, source);

    this.target = target;

    // Scratch variable, reused for every view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType finds the view by id inside source and casts it. The quoted text is
    // used only in the exception message when the id is absent or the type does not match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLinearWallet = Utils.findRequiredViewAsType(source, R.id.linear_wallet, "field 'mLinearWallet'", LinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mtvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'mtvShopPhone'", AppCompatTextView.class);
    // Found as a plain View first because the same view both fills mRelativeShop and receives a
    // listener. castView then checks that it is a RelativeLayout before the field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_user_info, "field 'mRelativeShop' and method 'onItemClick'");
    target.mRelativeShop = Utils.castView(view, R.id.btn_user_info, "field 'mRelativeShop'", RelativeLayout.class);
    userInfoView = view;
    // Each click passes the clicked view to target.onItemClick, so the fragment has to tell the
    // eleven sources apart itself. The debouncing wrapper drops clicks that arrive before the main
    // thread re-enables clicking, and that gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatTextView.class);
    // Same find, cast, store and listen pattern as the user info button. The field name in the
    // string only affects error text.
    view = Utils.findRequiredView(source, R.id.btn_star_equity, "field 'mBtnStarEquiety' and method 'onItemClick'");
    target.mBtnStarEquiety = Utils.castView(view, R.id.btn_star_equity, "field 'mBtnStarEquiety'", RelativeLayout.class);
    starEquityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mTvStarEquity = Utils.findRequiredViewAsType(source, R.id.tv_star_equity, "field 'mTvStarEquity'", AppCompatTextView.class);
    target.mTvAuthorizationCard = Utils.findRequiredViewAsType(source, R.id.tv_authorization_card, "field 'mTvAuthorizationCard'", AppCompatTextView.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mTvCouponCount'", AppCompatTextView.class);
    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'mOrderTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.relative_my_order, "field 'mRelativeMyOrder' and method 'onItemClick'");
    target.mRelativeMyOrder = Utils.castView(view, R.id.relative_my_order, "field 'mRelativeMyOrder'", RelativeLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    // Badge layouts are bound as fields only and get no listener; the button bound right after
    // each one is the click target.
    target.mBadgeLayoutWaitPay = Utils.findRequiredViewAsType(source, R.id.badgeLayout_wait_pay, "field 'mBadgeLayoutWaitPay'", BadgeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_wait_pay, "field 'mBtnWaitPay' and method 'onItemClick'");
    target.mBtnWaitPay = Utils.castView(view, R.id.btn_wait_pay, "field 'mBtnWaitPay'", FrameLayout.class);
    waitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mBadgeLayoutWaitDeliver = Utils.findRequiredViewAsType(source, R.id.badgeLayout_wait_deliver, "field 'mBadgeLayoutWaitDeliver'", BadgeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_wait_deliver, "field 'mBtnWaitDeliver' and method 'onItemClick'");
    target.mBtnWaitDeliver = Utils.castView(view, R.id.btn_wait_deliver, "field 'mBtnWaitDeliver'", FrameLayout.class);
    waitDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mBadgeLayoutWaitTakeDeliver = Utils.findRequiredViewAsType(source, R.id.badgeLayout_wait_take_deliver, "field 'mBadgeLayoutWaitTakeDeliver'", BadgeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_wait_take_deliver, "field 'mBtnWaitTakeDeliver' and method 'onItemClick'");
    target.mBtnWaitTakeDeliver = Utils.castView(view, R.id.btn_wait_take_deliver, "field 'mBtnWaitTakeDeliver'", FrameLayout.class);
    waitTakeDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.mBadgeLayoutRefund = Utils.findRequiredViewAsType(source, R.id.badgeLayout_refund, "field 'mBadgeLayoutRefund'", BadgeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_return_goods_or_money, "field 'mBtnReturnGoodsOrMoney' and method 'onItemClick'");
    target.mBtnReturnGoodsOrMoney = Utils.castView(view, R.id.btn_return_goods_or_money, "field 'mBtnReturnGoodsOrMoney'", FrameLayout.class);
    returnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    // The task row is both a fragment field and a click target, like the order buttons above it.
    view = Utils.findRequiredView(source, R.id.linear_task, "field 'mLinearTask' and method 'onItemClick'");
    target.mLinearTask = Utils.castView(view, R.id.linear_task, "field 'mLinearTask'", LinearLayout.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    // The completion text, the four point images, the list, the scroll view, the refresh layout
    // and the head background are field-only bindings with no click handling.
    target.mTvHasComplete = Utils.findRequiredViewAsType(source, R.id.tv_has_complete, "field 'mTvHasComplete'", AppCompatTextView.class);
    target.mIvAmountPoint = Utils.findRequiredViewAsType(source, R.id.iv_amount_point, "field 'mIvAmountPoint'", AppCompatImageView.class);
    target.mIvStarEquityPoint = Utils.findRequiredViewAsType(source, R.id.iv_star_equity_point, "field 'mIvStarEquityPoint'", AppCompatImageView.class);
    target.mIvAuthorizationCardPoint = Utils.findRequiredViewAsType(source, R.id.iv_authorization_card_point, "field 'mIvAuthorizationCardPoint'", AppCompatImageView.class);
    target.mIvCouponCountPoint = Utils.findRequiredViewAsType(source, R.id.iv_coupon_count_point, "field 'mIvCouponCountPoint'", AppCompatImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", AppCompatImageView.class);
    // Bound for its click only; no fragment field receives this view, so amountView is the sole
    // reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.btn_amount, "method 'onItemClick'");
    amountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_authorization_card, "method 'onItemClick'");
    authorizationCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon_count, "method 'onItemClick'");
    couponCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    // Resources are read through the context of source after all views are bound.
    // ContextCompat.getColor yields a resolved colour int rather than a resource id.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorPrimary = ContextCompat.getColor(context, R.color.primary);
    // Strings are copied as raw text; any formatting of them happens in the fragment, not in this
    // binding.
    target.mCustomerServicePhoneNumber = res.getString(R.string.customer_service_phone_number);
    target.mConfirmCallMessage = res.getString(R.string.confirm_call_message);
    target.mCouponCountWithHolder = res.getString(R.string.coupon_count_with_holder);
    target.mBalance = res.getString(R.string.balance_yuan);
    target.mStarEquity = res.getString(R.string.star_equity_title);
    target.mBonus = res.getString(R.string.bonus);
    target.mCoupon = res.getString(R.string.coupon);
    target.mMy = res.getString(R.string.my);
    target.mThisSeaionHasComplete = res.getString(R.string.this_season_has_complete);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    MyFragment target = this.target;
    // A second unbind call finds target already null and fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy.
    // Fragment code that reads these fields after unbind will get null.
    target.mToolbar = null;
    target.mLinearWallet = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mtvShopPhone = null;
    target.mRelativeShop = null;
    target.mTvAmount = null;
    target.mBtnStarEquiety = null;
    target.mTvStarEquity = null;
    target.mTvAuthorizationCard = null;
    target.mTvCouponCount = null;
    target.mOrderTitle = null;
    target.mRelativeMyOrder = null;
    target.mBadgeLayoutWaitPay = null;
    target.mBtnWaitPay = null;
    target.mBadgeLayoutWaitDeliver = null;
    target.mBtnWaitDeliver = null;
    target.mBadgeLayoutWaitTakeDeliver = null;
    target.mBtnWaitTakeDeliver = null;
    target.mBadgeLayoutRefund = null;
    target.mBtnReturnGoodsOrMoney = null;
    target.mLinearTask = null;
    target.mTvHasComplete = null;
    target.mIvAmountPoint = null;
    target.mIvStarEquityPoint = null;
    target.mIvAuthorizationCardPoint = null;
    target.mIvCouponCountPoint = null;
    target.mRecyclerview = null;
    target.mNestedScrollView = null;
    target.mRefreshLayout = null;
    target.mIvHeadBg = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // anonymous listener, which captures target.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    starEquityView.setOnClickListener(null);
    starEquityView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    waitPayView.setOnClickListener(null);
    waitPayView = null;
    waitDeliverView.setOnClickListener(null);
    waitDeliverView = null;
    waitTakeDeliverView.setOnClickListener(null);
    waitTakeDeliverView = null;
    returnGoodsView.setOnClickListener(null);
    returnGoodsView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    amountView.setOnClickListener(null);
    amountView = null;
    authorizationCardView.setOnClickListener(null);
    authorizationCardView = null;
    couponCountView.setOnClickListener(null);
    couponCountView = null;

    // The base class unbinds last, the reverse of the constructor, where the base bound first.
    super.unbind();
  }
}
