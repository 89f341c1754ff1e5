/*
 * Shows the star task screen by asking the router for the fragment registered under the task
 * fragment path and using it as the activity's first fragment; the cast requires that path to
 * resolve to StarTaskFragment.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/star/task")
public class StarTaskActivity extends BaseActivity {

    @Nullable
    @Override
    protected Fragment getInitialFragment() {
        return (StarTaskFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/star/task").navigation();
    }
}
