/*
 * Hosts the frequently-bought list screen: init looks the list fragment up through ARouter by its
 * route path, getInitialFragment hands that same instance to the base activity, and the up arrow
 * is enabled.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/frequently")
public final class FrequentlyBuyActivity extends BaseActivity {

    private FrequentlyBuyFragment fragment;

    @Override
    protected void init() {
        super.init();

        // The navigation result is cast, so this fragment route must resolve to a
        // FrequentlyBuyFragment or init throws a ClassCastException; until init runs,
        // getInitialFragment returns null.
        fragment = (FrequentlyBuyFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/frequently")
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
