/*
 * Screen registered under an ARouter path that hosts the inventory fragment, obtained through
 * ARouter with a need_back flag set to true; the base toolbar is hidden.
 */
package com.galnebex.purchase.mall.main.inventory;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/inventory")
public class InventoryActivity extends BaseActivity {

    @Override
    protected void init() {
        super.init();
    }

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        // navigation() returns an Object, so the cast to Fragment relies on the fragment path
        // resolving to a Fragment.
        return (Fragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/main/inventory")
                .withBoolean("need_back", true)
                .navigation();
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }
}
