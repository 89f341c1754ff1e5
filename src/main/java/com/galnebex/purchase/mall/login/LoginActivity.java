/*
 * Hosts the login screen: during init the activity obtains the login fragment through ARouter by
 * its route path and returns it from getInitialFragment, so init must run before the base class
 * asks for that fragment.
 */
package com.galnebex.purchase.mall.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 登录
 */
@Route(path = "/activity/com/galnebex/purchase/mall/login")
public final class LoginActivity extends BaseActivity {

    private LoginFragment loginFragment;

    @Override
    protected void init() {
        super.init();

        // The navigation result is cast directly, so the route path must keep resolving to a
        // LoginFragment or a ClassCastException follows.
        loginFragment = (LoginFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/login")
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return loginFragment;
    }

    /**
     * Returning false keeps the toolbar up arrow hidden on this screen.
     */
    @Override
    protected boolean isHomeAsUpEnabled() {
        return false;
    }
}
