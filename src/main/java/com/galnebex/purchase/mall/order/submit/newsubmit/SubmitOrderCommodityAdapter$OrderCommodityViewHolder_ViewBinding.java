/*
 * Wires the fourteen views of one supplier card into an OrderCommodityViewHolder, then releases
 * them again. The constructor finds each view by resource id inside the inflated source view,
 * checks its type and stores it in the matching holder field. unbind may run only once: it clears
 * the stored holder first and then nulls every view field, so the holder no longer keeps the views
 * alive.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

/**
 * {@link  SubmitOrderCommodityAdapter.OrderCommodityViewHolder}的ViewBinding类
 */
public class SubmitOrderCommodityAdapter$OrderCommodityViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private SubmitOrderCommodityAdapter.OrderCommodityViewHolder target;

    /**
     * Must run on the UI thread, with source being the card's inflated item view. Each lookup
     * throws if the id is absent from the layout, and the quoted field name appears in that error
     * message.
     */
    @UiThread
    public SubmitOrderCommodityAdapter$OrderCommodityViewHolder_ViewBinding(
            SubmitOrderCommodityAdapter.OrderCommodityViewHolder target, View source) {
        this.target = target;

        target.mTvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier,
                "field 'mTvSupplier'", AppCompatTextView.class);
        // The container that the adapter empties and refills with one inflated row per commodity
        // on every bind.
        target.mLinearCommodity = Utils.findRequiredViewAsType(source, R.id.linear_commodity,
                "field 'mLinearCommodity'", LinearLayout.class);
        target.mTvGoodsWithMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_with_message_title,
                "field 'mTvGoodsWithMessageTitle'",
                AppCompatTextView.class);
        // The remark input field; the adapter attaches and detaches a length filter and a text
        // watcher on it.
        target.mEditGoodsWithMessage = Utils.findRequiredViewAsType(source, R.id.edit_goods_with_message,
                "field 'mEditGoodsWithMessage'",
                AppCompatEditText.class);
        target.mTvGoodsWithMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_with_message_count,
                "field 'mTvGoodsWithMessageCount'",
                AppCompatTextView.class);
        target.mRelativeGoodsWithMessage = Utils.findRequiredViewAsType(source, R.id.relative_goods_with_message,
                "field 'mRelativeGoodsWithMessage'",
                RelativeLayout.class);
        target.mTvFullDeductionDiscount = Utils.findRequiredViewAsType(source, R.id.tv_full_deduction_discount,
                "field 'mTvFullDeductionDiscount'",
                AppCompatTextView.class);
        target.mTvFullDeductionName = Utils.findRequiredViewAsType(source, R.id.tv_full_deduction_name,
                "field 'mTvFullDeductionName'",
                AppCompatTextView.class);
        target.mRelativeFullReduction = Utils.findRequiredViewAsType(source, R.id.relative_full_reduction,
                "field 'mRelativeFullReduction'",
                RelativeLayout.class);
        target.mTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_discount,
                "field 'mTvCouponDiscount'", AppCompatTextView.class);
        target.mRelativeCoupon = Utils.findRequiredViewAsType(source, R.id.relative_coupon,
                "field 'mRelativeCoupon'", RelativeLayout.class);
        target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight,
                "field 'mTvFreight'", AppCompatTextView.class);
        target.mTvSubTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_sub_total_num,
                "field 'mTvSubTotalNum'", AppCompatTextView.class);
        target.mTvSubTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_sub_total_price,
                "field 'mTvSubTotalPrice'", AppCompatTextView.class);
    }

    /**
     * The CallSuper annotation means any subclass overriding unbind must still call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the holder into a local before the field is cleared, so the nulling below can
        // still reach the holder.
        SubmitOrderCommodityAdapter.OrderCommodityViewHolder target = this.target;
        // A repeated call finds the field already cleared and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be garbage collected even if the holder object
        // itself stays reachable.
        target.mTvSupplier = null;
        target.mLinearCommodity = null;
        target.mTvGoodsWithMessageTitle = null;
        target.mEditGoodsWithMessage = null;
        target.mTvGoodsWithMessageCount = null;
        target.mRelativeGoodsWithMessage = null;
        target.mTvFullDeductionDiscount = null;
        target.mTvFullDeductionName = null;
        target.mRelativeFullReduction = null;
        target.mTvCouponDiscount = null;
        target.mRelativeCoupon = null;
        target.mTvFreight = null;
        target.mTvSubTotalNum = null;
        target.mTvSubTotalPrice = null;
    }
}
