/*
 * Shows an order's details by hosting a single fragment: the secondary order number arrives
 * through launch extras, init builds the detail fragment from its ARouter path with that number,
 * and BaseActivity receives it as the initial fragment.
 */
package com.galnebex.purchase.mall.order.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * Activity：订单详情
 */

@Route(path = "/activity/com/galnebex/purchase/mall/order/detail")
public final class OrderDetailActivity extends BaseActivity {

    /**
     * 二级订单号
     */
    @Autowired(name = "secondary_order_no")
    String secondaryOrderNo;
    private OrderDetailFragment fragment;

    @Override
    protected void init() {
        super.init();

        // The navigation result is cast to OrderDetailFragment, so another type registered at this
        // path would throw ClassCastException; a null secondaryOrderNo is passed along unchanged.
        fragment = ((OrderDetailFragment) ARouter
                .getInstance()
                .build("/fragment/com/galnebex/purchase/mall/order/detail")
                .withString("secondary_order_no", secondaryOrderNo)
                .navigation()
        );
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // Stays null until init has assigned the fragment.
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

}
