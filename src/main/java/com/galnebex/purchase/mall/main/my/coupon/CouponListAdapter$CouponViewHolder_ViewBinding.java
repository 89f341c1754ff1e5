/*
 * Fills the thirteen view fields of CouponListAdapter.CouponViewHolder from a usable, used or
 * invalid coupon row, and clears them on unbind. The constructor assigns every field by resource
 * id in one pass. unbind nulls each of them and drops the holder reference, so a binding can be
 * released only once.
 */
package com.galnebex.purchase.mall.main.my.coupon;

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

public class CouponListAdapter$CouponViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled. It is null after unbind, which marks the bindings as cleared.
   */
  private CouponListAdapter.CouponViewHolder holder;

  @UiThread
  public CouponListAdapter$CouponViewHolder_ViewBinding(CouponListAdapter.CouponViewHolder holder,
      View view) {
    this.holder = holder;
    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another class. A layout edit that drops or retypes a view therefore fails as soon as the row
    // is built.
    holder.mIvBgCoupon = Utils.findRequiredViewAsType(view, R.id.iv_bg_coupon, "field 'mIvBgCoupon'",
        AppCompatImageView.class);
    holder.mTvCodeMoney = Utils.findRequiredViewAsType(view, R.id.tv_code_money, "field 'mTvCodeMoney'",
        AppCompatTextView.class);
    holder.mTvMoneyAmount = Utils.findRequiredViewAsType(view, R.id.tv_money_amount, "field 'mTvMoneyAmount'",
        AppCompatTextView.class);
    holder.mTvUseLimit = Utils.findRequiredViewAsType(view, R.id.tv_use_limit, "field 'mTvUseLimit'",
        AppCompatTextView.class);
    // The left block is typed RelativeLayout here. The adapter separately casts its layout params
    // to RelativeLayout.LayoutParams, and that cast depends on the block's parent, not on this
    // type.
    holder.mRelativeLeft = Utils.findRequiredViewAsType(view, R.id.relative_left, "field 'mRelativeLeft'",
        RelativeLayout.class);
    holder.mTvCouponName = Utils.findRequiredViewAsType(view, R.id.tv_coupon_name, "field 'mTvCouponName'",
        AppCompatTextView.class);
    holder.mTvCouponRange = Utils.findRequiredViewAsType(view, R.id.tv_coupon_range, "field 'mTvCouponRange'",
        AppCompatTextView.class);
    holder.mViewDivideVertical = Utils.findRequiredView(view, R.id.divide_vertical, "field 'mViewDivideVertical'");
    holder.mTvCouponTime = Utils.findRequiredViewAsType(view, R.id.tv_coupon_time, "field 'mTvCouponTime'",
        AppCompatTextView.class);
    holder.mBtnOperate = Utils.findRequiredViewAsType(view, R.id.btn_operate, "field 'mBtnOperate'",
        AppCompatTextView.class);
    holder.mLinearCouponTime = Utils.findRequiredViewAsType(view, R.id.linear_coupon_time, "field 'mLinearCouponTime'",
        LinearLayout.class);
    holder.mIvIconOverdue = Utils.findRequiredViewAsType(view, R.id.iv_icon_overdue, "field 'mIvIconOverdue'",
        AppCompatImageView.class);
    holder.mRelativeRight = Utils.findRequiredViewAsType(view, R.id.relative_right, "field 'mRelativeRight'",
        RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.CouponViewHolder holder = this.holder;
    // A repeated unbind is rejected with an exception.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above catches any later
    // call.
    this.holder = null;

    holder.mIvBgCoupon = null;
    holder.mTvCodeMoney = null;
    holder.mTvMoneyAmount = null;
    holder.mTvUseLimit = null;
    holder.mRelativeLeft = null;
    holder.mTvCouponName = null;
    holder.mTvCouponRange = null;
    holder.mViewDivideVertical = null;
    holder.mTvCouponTime = null;
    holder.mBtnOperate = null;
    holder.mLinearCouponTime = null;
    holder.mIvIconOverdue = null;
    holder.mRelativeRight = null;
  }
}
