/*
 * Hosts SetPayPasswordFragment, passing it the title_type the activity received and choosing the
 * toolbar title from that same value.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 设置支付密码界面
 */
@Route(path = "/activity/com/galnebex/purchase/mall/main/my/paypassword")
public class SetPayPasswordActivity extends BaseActivity {

    @Autowired(name = "title_type")
    int titleType;

    @Override
    @Nullable
    protected Fragment getInitialFragment() {

        // The fragment is created through its route with titleType as an argument, so it sees the
        // value the activity was launched with.
        return (SetPayPasswordFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/paypassword")
                .withInt("title_type", titleType).navigation();
    }

    @Override
    protected String getToolbarTitle() {
        // Only 2 gives the reset title; every other value, including the default 0, gives the set
        // title.
        if (titleType == 2) {
            return getString(R.string.reset_pay_password);
        }
        return getString(R.string.set_pay_password);
    }
}
