/*
 * Hosts the reset-password screen. The router reaches this activity by its path, and it looks up
 * the matching fragment by route. It then hands that fragment to the base activity as the first
 * fragment, with both the toolbar and the support action bar turned off.
 */
package com.galnebex.purchase.mall.account.reset;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/account/reset")
public class ResetPasswordActivity extends BaseActivity {

    private ResetPasswordFragment fragment;

    @Override
    protected void init() {
        super.init();
        // If init runs again, the fragment already held is kept. Only when none exists does the
        // router build a new one from its path.
        fragment = fragment != null ? fragment : (ResetPasswordFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/account/reset").navigation();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return fragment;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected boolean isSupportActionBarEnabled() {
        return false;
    }

}
