package com.galnebex.purchase.mall.main.my.info;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * Hosts a single MyInfoFragment looked up through the router.
 */
@Route(path = "/activity/com/galnebex/purchase/mall/main/my/info")
public final class MyInfoActivity extends BaseActivity {
    private MyInfoFragment fragment;

    @Override
    protected void init() {
        super.init();
        // The cast assumes this route resolves to a MyInfoFragment; any other type throws
        // ClassCastException.
        fragment = (MyInfoFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/info")
                .navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }
}
