/*
 * Hosts the bonus screen inside the base activity. The activity supplies no fragment class of its
 * own and resolves BonusFragment from the router path at startup.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/main/my/star/bonus")
public class BonusActivity extends BaseActivity {

    @Override
    @Nullable
    protected Fragment getInitialFragment() {
        // The cast means the fragment path must resolve to a BonusFragment, or a
        // ClassCastException is thrown.
        return (BonusFragment) ARouter.getInstance()
                .build("/fragment/com/galnebex/purchase/mall/main/my/star/bonus").navigation();
    }

}
