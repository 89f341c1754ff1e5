/*
 * Hosts the daily spike screen: the activity is reached by its route path and passes its id and
 * provinces_id on to a DailySpikeFragment that it builds through the router.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/campaign/daily/dailySpike")
public class DailySpikeActivity extends BaseActivity {

    @Autowired(name = "id")
    String mId;

    /**
     * 省份id
     */
    @Autowired(name = "provinces_id")
    String mProvincesId;

    private DailySpikeFragment fragment;

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // The fragment route string must equal the @Route path on DailySpikeFragment, and the two
        // keys must equal that fragment's @Autowired names, so that mId and mProvincesId arrive
        // there as fragment arguments.
        fragment =
                (DailySpikeFragment) ARouter.getInstance()
                        .build("/fragment/com/galnebex/purchase/mall/campaign/daily/dailySpilke")
                        .withString("id", mId)
                        .withString("provinces_id", mProvincesId)
                        .navigation();
        return fragment;
    }
}
