package com.galnebex.purchase.mall.order.detail;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galnebex.purchase.base.BaseViewHolder;

/**
 * 订单详情中包裹视图持有者
 */

public class OrderDetailPackageHolder extends BaseViewHolder {

    @BindView
    AppCompatTextView mTvOrderSort;
    @BindView
    AppCompatTextView mTvPackageOrderStatus;
    @BindView
    LinearLayout mLinearPackageGoods;
    @BindView
    AppCompatTextView mTvCheckLogistic;
    @BindView
    RelativeLayout mRelativeLogistic;
    @BindView
    RelativeLayout mRelativeOrderStatus;
    @BindView
    AppCompatImageView mOrderLine;

    /**
     * The fields are filled by OrderDetailPackageHolder_ViewBinding from the item view. They stay
     * null until that binding has run.
     */
    public OrderDetailPackageHolder(View itemView) {
        super(itemView);
    }

}
