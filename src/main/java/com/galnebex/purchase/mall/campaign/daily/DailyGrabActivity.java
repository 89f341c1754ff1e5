/*
 * Hosts the daily-grab screen. init looks up DailyGrabFragment through ARouter by its route path,
 * and getInitialFragment hands that same instance to BaseActivity.
 */
package com.galnebex.purchase.mall.campaign.daily;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign/dailyGrab")
public class DailyGrabActivity extends BaseActivity {
    private DailyGrabFragment fragment;

    @Override
    protected void init() {
        // The fragment field is null until this lookup runs, and the cast fails if the route
        // resolves to anything other than a DailyGrabFragment.
        super.init();
        fragment = (DailyGrabFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/campaign/dailyGrab").navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }
}
