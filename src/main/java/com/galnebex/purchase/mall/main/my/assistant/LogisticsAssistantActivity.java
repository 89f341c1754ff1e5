/*
 * Hosts the logistics-assistant screen. init looks up the fragment through ARouter by its route
 * path and stores it. getInitialFragment hands that stored instance to the base activity, so it
 * returns null if called before init. The activity also enables the home-as-up button.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/assistant")
public final class LogisticsAssistantActivity extends BaseActivity {

    private LogisticsAssistantFragment fragment;

    @Override protected void init() {
        super.init();
        // The path matches the @Route on LogisticsAssistantFragment, so navigation() returns that
        // fragment's instance, and the cast relies on that match.
        fragment = (LogisticsAssistantFragment) ARouter.getInstance()
            .build("/fragment/com/galnebex/purchase/mall/main/my/assistant").navigation();
    }

    @Nullable @Override protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected boolean isHomeAsUpEnabled() {
        return true;
    }
}
