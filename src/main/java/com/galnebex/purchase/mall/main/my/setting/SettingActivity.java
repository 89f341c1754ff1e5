/*
 * Hosts the settings screen. The activity is reachable by its ARouter path, builds the settings
 * fragment through the fragment route in init, returns that fragment as its initial fragment, and
 * enables the up button.
 */
package com.galnebex.purchase.mall.main.my.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/setting")
public final class SettingActivity extends BaseActivity {

    private SettingFragment fragment;

    @Override
    protected void init() {
        // getInitialFragment returns null until this has run. The cast throws if the route
        // resolves to a different fragment type.
        fragment = (SettingFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/setting")
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }
}
