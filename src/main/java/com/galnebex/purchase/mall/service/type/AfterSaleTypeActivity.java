/*
 * Hosts the after-sale type choice: it forwards its two routed values to an AfterSaleTypeFragment
 * and shows that fragment as its initial content, with its own toolbar and action bar turned off.
 */
package com.galnebex.purchase.mall.service.type;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.model.RefundApplication;

@Route(path = "/activity/com/galnebex/purchase/mall/service/type")
public final class AfterSaleTypeActivity extends BaseActivity {
    private AfterSaleTypeFragment fragment;

    @Autowired(name = "type_order")
    int typeOrder;

    @Autowired(name = "refund_parameter_entity")
    RefundApplication refundParameter;

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected boolean isSupportActionBarEnabled() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        // The fragment is created through ARouter under the same keys, so the fragment's injector
        // reads them back from its arguments; the values forwarded are whatever the fields hold
        // when init runs.
        fragment = (AfterSaleTypeFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/service/type")
                .withInt("type_order", typeOrder)
                .withParcelable("refund_parameter_entity", refundParameter)
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // Returns the fragment built in init, or null if asked for before init has run.
        return fragment;
    }
}
