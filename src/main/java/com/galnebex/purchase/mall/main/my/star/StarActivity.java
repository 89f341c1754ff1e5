/*
 * Hosts the star equity screen. The activity is reached by its ARouter path and gives BaseActivity
 * the StarFragment that ARouter builds from the fragment route, cast to StarFragment.
 */
package com.galnebex.purchase.mall.main.my.star;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/star")
public class StarActivity extends BaseActivity{

    @Override
    @Nullable
    protected Fragment getInitialFragment() {
        return (StarFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/star")
                .navigation();
    }
}
