/*
 * Routable activity whose only own work is supplying its first fragment, looked up by route path
 * through ARouter; that path is the one EffectiveMyFragment registers, so the activity shows that
 * fragment.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign/effective/my")
public class EffectiveMyActivity extends BaseActivity {

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return (Fragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/campaign/effective/my")
                .navigation();
    }
}
