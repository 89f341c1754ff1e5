/*
 * Opens the authorized-zone list under its own route path. It gives BaseActivity, through
 * getInitialFragment, the fragment that ARouter builds from the fragment route.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign/effective/list")
public class EffectiveListActivity extends BaseActivity {

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // The path must match the @Route on EffectiveListFragment for this cast to receive that
        // fragment.
        return (Fragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/campaign/effective/list")
                .navigation();
    }
}
