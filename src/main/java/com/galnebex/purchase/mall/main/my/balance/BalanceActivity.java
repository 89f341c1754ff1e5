/*
 * Hosts the balance screen behind its ARouter path and supplies the BalanceFragment that ARouter
 * builds from the fragment route as its initial fragment.
 */
package com.galnebex.purchase.mall.main.my.balance;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * 我的-我的余额activity
 *
 */
@Route(path = "/activity/com/galnebex/purchase/mall/main/my/balance")
public class BalanceActivity extends BaseActivity {

  /**
   * The cast expects the fragment route to resolve to a BalanceFragment; any other type throws
   * ClassCastException.
   */
  @Nullable @Override protected Fragment getInitialFragment() {
    return (BalanceFragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/main/my/balance")
        .navigation();
  }
}
