/*
 * Hosts the payment-result fragment: init obtains it from the router and stores it, and
 * getInitialFragment hands that stored instance back.
 */
package com.galnebex.purchase.mall.pay.result;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/pay/result")
@SuppressWarnings("WeakerAccess")
public class PayResultActivity extends BaseActivity {
    private PayResultFragment fragment;

    @Override
    protected void init() {
        // The fragment is fetched after the base init work, and a new instance is created each
        // time init runs; until then the field is null, so getInitialFragment depends on this
        // having run first.
        super.init();
        fragment = ((PayResultFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/pay/result")
                .navigation());
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }
}
