/*
 * Activity reachable by its ARouter path. It builds its first fragment by routing to the effective
 * fragment path and passes on the juId it received.
 */
package com.galnebex.purchase.mall.campaign.effective;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign/effective")
public class EffectiveDetailActivity extends BaseActivity {

    /**
     * Set by ARouter injection from the juId extra, and null when that extra is absent.
     */
    @Autowired(name = "juId")
    String detailId;

    /**
     * The routed object is cast to a support Fragment. detailId is forwarded under the same juId
     * key.
     */
    @Nullable @Override protected Fragment getInitialFragment() {
        return (Fragment)ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/campaign/effective")
                .withString("juId", detailId)
                .navigation();
    }
}
