/*
 * Shows a commodity's details through a fragment. itemId and purchaseType are filled from the
 * intent by ARouter. init defaults purchaseType and builds the detail fragment by route with both
 * values, and getInitialFragment hands that fragment to the base activity. preInit applies window
 * and status bar styles, and the toolbar is hidden.
 */
package com.galnebex.purchase.mall.commodity.detail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/commodity/detail")
public class CommodityDetailActivity extends BaseActivity {

    @Autowired(name = "itemId")
    String itemId;

    @Autowired(name = "purchaseType")
    String purchaseType;

    private CommodityDetailFragment commodityFragment;

    @Override
    protected void init() {
        super.init();

        // Both null and empty purchaseType become "0" before being forwarded, so the fragment
        // always receives a value.
        if (TextUtils.isEmpty(purchaseType)) {
            purchaseType = "0";
        }
        // itemId is forwarded as received, even when null, and the route's result is cast to
        // CommodityDetailFragment.
        commodityFragment = (CommodityDetailFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/commodity/detail").withString("itemId", itemId)
                .withString("purchaseType",purchaseType).navigation();
    }

    @Override
    protected void preInit() {
        super.preInit();

        ResourceUtils.applyWindowStyle(this);
        ResourceUtils.applyStatusBarStyle(this);
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // Returns null until init has run, since only init assigns the fragment.
        return commodityFragment;
    }
}
