/*
 * Binds EffectiveDetailFragment's views, colours and strings for ButterKnife. The constructor
 * first lets the base binding run, then looks up each required view in the source by id; a missing
 * view or a view of the wrong type fails with the field name in the message. Colours and strings
 * are then read from the source view's context. unbind clears the view fields and can run only
 * once.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.galnebex.common.widget.badge.BadgeLayout;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment_ViewBinding;

public class EffectiveDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EffectiveDetailFragment target;

  @UiThread
  public EffectiveDetailFragment_ViewBinding(EffectiveDetailFragment target, View source) {
    // The base class binds its own fields before this class binds the fragment's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.mListCommodity = Utils.findRequiredViewAsType(source, R.id.list_commodity, "field 'mListCommodity'", RecyclerView.class);
    target.mBtnCart = Utils.findRequiredView(source, R.id.btn_cart, "field 'mBtnCart'");
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", AppCompatButton.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", AppCompatTextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mBadgeCart = Utils.findRequiredViewAsType(source, R.id.badge_cart, "field 'mBadgeCart'", BadgeLayout.class);
    target.mImageViewTemp = Utils.findRequiredViewAsType(source, R.id.imageview_temp, "field 'mImageViewTemp'", AppCompatImageView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);

    // Resources are resolved against the source view's context, so they follow that context's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorCaptionText = ContextCompat.getColor(context, R.color.caption_text);
    target.mDrakGray = ContextCompat.getColor(context, R.color.dark_gray);
    target.mPrimaryColor = ContextCompat.getColor(context, R.color.primary);
    target.mDarkGary = ContextCompat.getColor(context, R.color.dark_gray);
    target.mTodayCanBugNumber = res.getString(R.string.today_can_buy_number);
    target.mToweekCanBugNumber = res.getString(R.string.toweek_can_buy_number);
    target.mTomonthCanBugNumber = res.getString(R.string.tomonth_can_buy_number);
    target.mToseasionCanBugNumber = res.getString(R.string.toseasion_can_buy_number);
    target.mBuyNow = res.getString(R.string.buy_now);
    target.mApplyJoinPartnerAreaSuccessTip = res.getString(R.string.apply_join_partner_area_success_tip);
    target.mCustomerServicePhoneNumber = res.getString(R.string.customer_service_phone_number);
    target.mTotalWithColon = res.getString(R.string.total_with_colon);
    target.mCouponReduce = res.getString(R.string.coupon_reduce);
    target.mCanBuyLimit = res.getString(R.string.can_buy_limit);
  }

  @Override
  public void unbind() {
    EffectiveDetailFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared; colour ints and strings are plain values and stay set.
    target.mListCommodity = null;
    target.mBtnCart = null;
    target.mBtnBuy = null;
    target.mTextPrice = null;
    target.mLayoutBottom = null;
    target.mBadgeCart = null;
    target.mImageViewTemp = null;
    target.mLayoutRoot = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
