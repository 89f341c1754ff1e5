/*
 * Connects the OrderGoodsViewHolder fields to views and resources: the constructor, meant for the
 * UI thread, looks up each view by id in the source view and resolves colors, a drawable and a
 * string from the source's context. unbind clears the view references once, and calling it a
 * second time throws.
 */
package com.galnebex.purchase.mall.order.all;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnebex.purchase.R;

public class OrderGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the guard against unbinding twice.
     */
    private OrderGoodsViewHolder target;

    @UiThread
    public OrderGoodsViewHolder_ViewBinding(OrderGoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when the id is absent from
        // source or the view is not of the requested class.
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AppCompatImageView.class);
        target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", AppCompatTextView.class);
        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", AppCompatTextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", AppCompatTextView.class);
        target.mTvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'mTvRefundStatus'", AppCompatTextView.class);
        target.mLinearGoodsItem = Utils.findRequiredViewAsType(source, R.id.linear_goods_item, "field 'mLinearGoodsItem'", LinearLayout.class);
        // Divider fields are typed as plain View, so no class check is needed.
        target.mViewDividerLowGray = Utils.findRequiredView(source, R.id.view_divider_low_gray, "field 'mViewDividerLowGray'");
        target.mBtnFirst = Utils.findRequiredViewAsType(source, R.id.btn_first, "field 'mBtnFirst'", AppCompatTextView.class);
        target.mBtnSecond = Utils.findRequiredViewAsType(source, R.id.btn_second, "field 'mBtnSecond'", AppCompatTextView.class);
        target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
        target.mViewDividerHighWhite = Utils.findRequiredView(source, R.id.view_divider_high_white, "field 'mViewDividerHighWhite'");
        // Colors and the drawable go through ContextCompat, which resolves them the same way
        // across API levels.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mBgCartGift = ContextCompat.getColor(context, R.color.bg_cart_gift);
        target.mColorTitleText = ContextCompat.getColor(context, R.color.title_text);
        target.mBaseWhiteButtonBackgroup = ContextCompat.getDrawable(context, R.drawable.base_white_button_backgroup);
        target.mGift = res.getString(R.string.gift);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, so the fields below stay
        // reachable after this binding forgets its target.
        OrderGoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the color, drawable and string fields keep their
        // values.
        target.mIvGoods = null;
        target.mTvGoodsTitle = null;
        target.mTvSpec = null;
        target.mTvPrice = null;
        target.mTvCount = null;
        target.mTvRefundStatus = null;
        target.mLinearGoodsItem = null;
        target.mViewDividerLowGray = null;
        target.mBtnFirst = null;
        target.mBtnSecond = null;
        target.mLinearBottom = null;
        target.mViewDividerHighWhite = null;
    }
}
