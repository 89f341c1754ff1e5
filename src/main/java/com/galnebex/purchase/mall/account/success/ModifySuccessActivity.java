/*
 * Hosts the password-change success screen. init looks up the success fragment by its ARouter path
 * and stores it, and getInitialFragment hands that instance to BaseActivity, with the Up arrow
 * enabled.
 */
package com.galnebex.purchase.mall.account.success;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/account/success")
public final class ModifySuccessActivity extends BaseActivity {

  private ModifySuccessFragment fragment;

  @Override
  protected void init() {
    // The cast throws ClassCastException if the path resolves to anything other than
    // ModifySuccessFragment.
    fragment = (ModifySuccessFragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/account/success").navigation();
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
