/*
 * Hosts the payment-failure fragment; the order number and price arrive as Intent extras and are
 * handed on as fragment arguments.
 */
package com.galnebex.purchase.mall.pay.fail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/pay/fail")
public class PayFailActivity extends BaseActivity {

    @Autowired(name = "order_no")
    String orderNo;

    @Autowired(name = "order_price")
    double orderPrice;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // For a fragment route, navigation() returns a new fragment instance, and reusing the same
        // keys lets that fragment's injector read both values back from its arguments.
        return ((Fragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/pay/fail")
                .withString("order_no", orderNo)
                .withDouble("order_price", orderPrice)
                .navigation());
    }
}
