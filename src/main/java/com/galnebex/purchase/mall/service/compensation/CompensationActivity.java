/*
 * Hosts the compensation form. It receives a RefundApplication through ARouter injection and
 * builds the compensation fragment via ARouter, passing along that same parcelable. It then hands
 * the fragment to the base activity as the initial fragment. Activity results and shared-element
 * reenter callbacks are forwarded to that fragment.
 */
package com.galnebex.purchase.mall.service.compensation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.model.RefundApplication;

@Route(path = "/activity/com/galnebex/purchase/mall/service/compensation")
public class CompensationActivity extends BaseActivity {

  /**
   * Filled from the intent extra of the same name by the generated injector; null when the caller
   * passed no such extra.
   */
  @Autowired(name = "refund_parameter_entity")
  RefundApplication refundParameter;
  private CompensationFragment compensationFragment;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
  }

  /**
   * getInitialFragment returns the field set here, so it is null until this method has run.
   */
  @Override protected void init() {
    super.init();
    // The fragment receives the injected refundParameter under the same key, so a null parameter
    // is passed straight through.
    compensationFragment = (CompensationFragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/service/compensation")
        .withParcelable("refund_parameter_entity", refundParameter)
        .navigation();
  }

  @Nullable @Override protected Fragment getInitialFragment() {
    return compensationFragment;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Assumes init has already created compensationFragment; unlike onActivityReenter there is no
    // null check here.
    compensationFragment.onActivityResult(requestCode, resultCode, data);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) @Override
  public void onActivityReenter(int resultCode, Intent data) {
    super.onActivityReenter(resultCode, data);
    if (compensationFragment == null) {
      return;
    }
    if (android.os.Build.VERSION.SDK_INT >= 21) {
      // Holds the window's enter transition so the fragment can resume it once the returning
      // shared element is in place; until something resumes it, the transition stays postponed.
      postponeEnterTransition();
      compensationFragment.onActivityReenter(resultCode, data);
    }
  }
}
