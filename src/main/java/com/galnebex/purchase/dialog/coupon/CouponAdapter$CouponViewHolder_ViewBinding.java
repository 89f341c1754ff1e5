/*
 * Connects a CouponAdapter.CouponViewHolder to the views inside one coupon row, and later
 * disconnects it. The constructor looks up each view by its resource id inside the given source
 * view and writes it straight into the holder's package-visible fields. unbind sets every one of
 * those fields back to null. The two calls run once each, in that order, and a second unbind
 * throws.
 */
package com.galnebex.purchase.dialog.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, which marks these bindings
   * as released.
   */
  private CouponAdapter.CouponViewHolder target;

  @UiThread
  public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the row layout or the view is of another class. A layout change that drops or retypes one of
    // these views therefore fails when the row is bound, not later.
    target.mTvCodeMoney = Utils.findRequiredViewAsType(source, R.id.tv_code_money, "field 'mTvCodeMoney'", AppCompatTextView.class);
    target.mTvMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'mTvMoneyAmount'", AppCompatTextView.class);
    target.mTvUseLimit = Utils.findRequiredViewAsType(source, R.id.tv_use_limit, "field 'mTvUseLimit'", AppCompatTextView.class);
    target.mLinearLeft = Utils.findRequiredViewAsType(source, R.id.linear_left, "field 'mLinearLeft'", LinearLayout.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", AppCompatTextView.class);
    target.mTvCouponRange = Utils.findRequiredViewAsType(source, R.id.tv_coupon_range, "field 'mTvCouponRange'", AppCompatTextView.class);
    // The divider is held as a plain View, so only its presence is checked, not its type.
    target.mViewDivideVertical = Utils.findRequiredView(source, R.id.divide_vertical, "field 'mViewDivideVertical'");
    target.mTvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'mTvCouponTime'", AppCompatTextView.class);
    target.mBtnOperate = Utils.findRequiredViewAsType(source, R.id.btn_operate, "field 'mBtnOperate'", AppCompatTextView.class);
    target.mTvCanGetCount = Utils.findRequiredViewAsType(source, R.id.tv_can_get_count, "field 'mTvCanGetCount'", AppCompatTextView.class);
    target.mIvHaveFinished = Utils.findRequiredViewAsType(source, R.id.iv_have_finished, "field 'mIvHaveFinished'", AppCompatImageView.class);
    target.mIvHaveReceived = Utils.findRequiredViewAsType(source, R.id.iv_have_received, "field 'mIvHaveReceived'", AppCompatImageView.class);
    target.mLayoutGetCoupon = Utils.findRequiredViewAsType(source, R.id.layout_get_coupon, "field 'mLayoutGetCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.CouponViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these holder fields gets null instead of the row's views.
    target.mTvCodeMoney = null;
    target.mTvMoneyAmount = null;
    target.mTvUseLimit = null;
    target.mLinearLeft = null;
    target.mTvCouponName = null;
    target.mTvCouponRange = null;
    target.mViewDivideVertical = null;
    target.mTvCouponTime = null;
    target.mBtnOperate = null;
    target.mTvCanGetCount = null;
    target.mIvHaveFinished = null;
    target.mIvHaveReceived = null;
    target.mLayoutGetCoupon = null;
  }
}
