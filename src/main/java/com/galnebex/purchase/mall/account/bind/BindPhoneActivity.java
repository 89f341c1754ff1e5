/*
 * Hosts the phone-binding screen. It routes to BindPhoneFragment with the username it received and
 * keeps that fragment. Both the back press and up navigation go through the fragment's
 * confirmation dialog first, and the default action runs only when the user confirms.
 */
package com.galnebex.purchase.mall.account.bind;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/account/bind")
public class BindPhoneActivity extends BaseActivity {

  @Autowired(name = "username")
  String username;

  private BindPhoneFragment fragment;

  @Nullable
  @Override
  protected Fragment getInitialFragment() {
    // The route path must match BindPhoneFragment's @Route. The result is stored because both back
    // handlers call into this fragment, so they depend on this method having run first.
    return fragment = (BindPhoneFragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/account/bind")
        .withString("username", username)
        .navigation();
  }

  /**
   * Calls the superclass back handling directly, which skips the overridden onBackPressed that
   * would show the dialog again.
   */
  private void handleBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Nothing happens right away; the default back action runs later, and only from the dialog's
    // positive button.
    fragment.confirmThenBack(this::handleBackPressed);
  }

  private void handleNavigateUp() {
    super.onSupportNavigateUp();
  }

  @Override
  public boolean onSupportNavigateUp() {
    fragment.confirmThenNavigateUp(this::handleNavigateUp);
    // Returns true at once to mark the event as handled, even though the real up navigation waits
    // for confirmation in handleNavigateUp.
    return true;
  }
}
