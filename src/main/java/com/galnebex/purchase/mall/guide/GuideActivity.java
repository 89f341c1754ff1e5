/*
 * Hosts the guide screen as an activity without a toolbar, whose content is the fragment that
 * ARouter resolves at the guide fragment path. Before the base class finishes its own setup, it
 * applies style and then layout resources through ResourceUtils.
 */
package com.galnebex.purchase.mall.guide;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.purchase.base.BaseActivity;

/** 引导页 */
@Route(path = "/activity/com/galnebex/purchase/mall/guide")
public class GuideActivity extends BaseActivity {

    @Override protected void preInit() {
        super.preInit();
        ResourceUtils.applyStyle(this);
        ResourceUtils.applyLayout(this);
    }

    @Override protected boolean isToolbarVisible() {
        return false;
    }

    @Nullable @Override protected Fragment getInitialFragment() {
        // The navigation result is cast to Fragment, so the guide fragment route must resolve to a
        // support Fragment or this cast throws ClassCastException.
        return (Fragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/guide").navigation();
    }
}
