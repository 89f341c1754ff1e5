/*
 * Hosts the refund-destination screen. It receives refund price, pay type, refund time and refund
 * number as routed fields, then builds the routed MoneyGoFragment with the same four keys. It
 * hands that fragment to the base activity as the initial fragment.
 */
package com.galnebex.purchase.mall.service.money;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

//退款去向页面
@Route(path = "/activity/com/galnebex/purchase/mall/service/money")
public final class MoneyGoActivity extends BaseActivity {

    @Autowired(name = "refund_price")
    double refundPrice ;
    @Autowired(name = "pay_type")
    String payType;
    @Autowired(name = "refund_time")
    long refundTime;
    @Autowired(name = "refund_no")
    String refundNo;

    private MoneyGoFragment fragment;

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // Returns null until init has built the fragment.
        return fragment;
    }

    @Override
    protected void init() {
        // Forwards the fields' values as they stand when init runs, so they must already be filled
        // for the fragment to receive them.
        fragment = (MoneyGoFragment) ARouter
                .getInstance()
                .build("/fragment/com/galnebex/purchase/mall/service/money")
                .withDouble("refund_price", refundPrice)
                .withString("pay_type", payType)
                .withLong("refund_time", refundTime)
                .withString("refund_no", refundNo)
                .navigation();
    }
}
