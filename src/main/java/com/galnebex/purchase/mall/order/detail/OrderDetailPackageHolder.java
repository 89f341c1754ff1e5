/*
 * Holds the views of one package row in the order detail screen: its sort label, status text,
 * goods container, logistics link and row, status row and divider line, each assigned from the
 * item layout by the @BindView ids below. The fields are package-private so the binding class in
 * this package can set and clear them.
 */
package com.galnebex.purchase.mall.order.detail;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseViewHolder;

/**
 * 订单详情中包裹视图持有者
 */

public class OrderDetailPackageHolder extends BaseViewHolder {

    @BindView(R.id.tv_order_sort)
    AppCompatTextView mTvOrderSort;
    @BindView(R.id.tv_package_order_status)
    AppCompatTextView mTvPackageOrderStatus;
    @BindView(R.id.linear_package_goods)
    LinearLayout mLinearPackageGoods;
    @BindView(R.id.tv_check_logistic)
    AppCompatTextView mTvCheckLogistic;
    @BindView(R.id.relative_logistic)
    RelativeLayout mRelativeLogistic;
    @BindView(R.id.relative_order_status)
    RelativeLayout mRelativeOrderStatus;
    @BindView(R.id.order_line)
    AppCompatImageView mOrderLine;

    /**
     * Binding with OrderDetailPackageHolder_ViewBinding requires itemView to contain every id
     * listed above.
     */
    public OrderDetailPackageHolder(View itemView) {
        super(itemView);
    }

}
