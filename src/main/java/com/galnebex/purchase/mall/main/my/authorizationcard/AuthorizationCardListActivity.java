/*
 * Hosts the authorization card list screen. The base activity asks for its first fragment, and
 * this builds it through ARouter by route path, so the list logic lives in the fragment.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 授权卡列表
 */

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/authorizationcard/authorizationcardlist")
public class AuthorizationCardListActivity extends BaseActivity {
    @Override
    protected @Nullable Fragment getInitialFragment() {
        // The cast assumes the fragment route is registered to AuthorizationCardListFragment; any
        // other type fails here with a ClassCastException.
        return (AuthorizationCardListFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/authorizationcard/authorizationcardlist").navigation();
    }

}
