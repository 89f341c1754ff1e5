/*
 * Fills the view fields of CouponListAdapter.CouponCanGetViewHolder from a claimable-coupon row,
 * and clears them again. The constructor looks up ten child views by resource id and assigns them
 * in one pass. unbind nulls the same ten fields and drops the holder reference, so each binding
 * can be released only once.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class CouponListAdapter$CouponCanGetViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CouponListAdapter.CouponCanGetViewHolder holder;

  @UiThread
  public CouponListAdapter$CouponCanGetViewHolder_ViewBinding(
      CouponListAdapter.CouponCanGetViewHolder holder, View view) {
    this.holder = holder;
    // ButterKnife's required lookup throws an exception naming the quoted field when the id is
    // missing from the row or the view has a different class. A layout mismatch therefore fails
    // when the row is created, not when data is bound.
    holder.mTvCodeMoney = Utils.findRequiredViewAsType(view, R.id.tv_code_money, "field 'mTvCodeMoney'",
        AppCompatTextView.class);
    holder.mTvMoneyAmount = Utils.findRequiredViewAsType(view, R.id.tv_money_amount, "field 'mTvMoneyAmount'",
        AppCompatTextView.class);
    holder.mTvUseLimit = Utils.findRequiredViewAsType(view, R.id.tv_use_limit, "field 'mTvUseLimit'",
        AppCompatTextView.class);
    holder.mLinearLeft = Utils.findRequiredViewAsType(view, R.id.linear_left, "field 'mLinearLeft'",
        LinearLayout.class);
    holder.mTvCouponName = Utils.findRequiredViewAsType(view, R.id.tv_coupon_name, "field 'mTvCouponName'",
        AppCompatTextView.class);
    holder.mTvCouponRange = Utils.findRequiredViewAsType(view, R.id.tv_coupon_range, "field 'mTvCouponRange'",
        AppCompatTextView.class);
    // The divider is typed as a plain View in the holder, so it is looked up without a class
    // check.
    holder.mViewDivideVertical = Utils.findRequiredView(view, R.id.divide_vertical, "field 'mViewDivideVertical'");
    holder.mTvCouponTime = Utils.findRequiredViewAsType(view, R.id.tv_coupon_time, "field 'mTvCouponTime'",
        AppCompatTextView.class);
    holder.mBtnOperate = Utils.findRequiredViewAsType(view, R.id.btn_operate, "field 'mBtnOperate'",
        AppCompatTextView.class);
    holder.mTvCanGetCount = Utils.findRequiredViewAsType(view, R.id.tv_can_get_count, "field 'mTvCanGetCount'",
        AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.CouponCanGetViewHolder holder = this.holder;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so any later call reaches the guard above.
    this.holder = null;

    holder.mTvCodeMoney = null;
    holder.mTvMoneyAmount = null;
    holder.mTvUseLimit = null;
    holder.mLinearLeft = null;
    holder.mTvCouponName = null;
    holder.mTvCouponRange = null;
    holder.mViewDivideVertical = null;
    holder.mTvCouponTime = null;
    holder.mBtnOperate = null;
    holder.mTvCanGetCount = null;
  }
}
