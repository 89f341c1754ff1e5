/*
 * Hosts the order submission screen. init builds the submit fragment through the router and hands
 * it the orderBo parameters, and getInitialFragment returns that fragment. Touches outside a
 * focused input close the soft keyboard, and activity results are passed on to the fragment.
 */
package com.galnebex.purchase.mall.order.submit;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.base.BaseActivity;
import com.galnebex.purchase.data.model.PurchaseParams;

@Route(path = "/activity/com/galnebex/purchase/mall/order/submit")
public class SubmitOrderActivity extends BaseActivity {

  private SubmitOrderFragment submitFragment;

  @Autowired(name = "submit_order_bo")
  PurchaseParams orderBo;

  @Nullable
  @Override
  protected Fragment getInitialFragment() {
    return submitFragment;
  }

  @Override
  protected void init() {
    super.init();

    // orderBo must already be injected when this runs, since it is passed on to the fragment under
    // the same submit_order_bo key.
    submitFragment = (SubmitOrderFragment) ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/order/submit").withParcelable("submit_order_bo", orderBo).navigation();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only the initial finger-down is checked, and the event always continues to the normal
    // dispatch afterwards.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();
      if (KeyboardUtils.shouldHideKeyboard(view, ev)) {
        KeyboardUtils.hideKeyboard(view.getWindowToken(), this);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Forwarded after the base handling so the submit fragment receives the request code, result
    // code and data delivered to this activity.
    submitFragment.onActivityResult(requestCode, resultCode, data);
  }
}
