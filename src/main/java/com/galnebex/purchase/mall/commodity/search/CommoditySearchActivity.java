/*
 * Full-screen host for the commodity search fragment: during init it builds the fragment through
 * ARouter, forwarding the search key it received if that key is non-empty, and later returns it as
 * the initial fragment. It also hides the soft keyboard when a touch starts outside the focused
 * input.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.base.BaseActivity;

@Route(path = "/activity/com/galnebex/purchase/mall/commodity/search")
public class CommoditySearchActivity extends BaseActivity {

  @Override
  protected boolean isToolbarVisible() {
    return false;
  }

  @Autowired(name = "search_key")
  String searchKey;

  private CommoditySearchFragment searchFragment;

  @Override
  protected void init() {
    super.init();
    // The enter-transition API exists only from Lollipop, so the call is guarded to avoid a crash
    // on older devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setEnterTransition(null);
    }
    Postcard fragment = ARouter.getInstance().build("/fragment/com/galnebex/purchase/mall/commodity/search");
    // A null or empty key is not forwarded, so the fragment then opens with a blank search box.
    if (!TextUtils.isEmpty(searchKey)) {
      fragment.withString("search_key", searchKey);
    }
    searchFragment = (CommoditySearchFragment) fragment.navigation();
  }

  /**
   * Returns the fragment built in init, so init must run before the base class asks for it;
   * otherwise this is null.
   */
  @Nullable @Override protected Fragment getInitialFragment() {
    return searchFragment;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only the start of a touch is checked, so moves and lifts never close the keyboard, and the
    // event always continues to normal dispatch below.
    if (ev.getAction() == MotionEvent.ACTION_DOWN){
      View v = getCurrentFocus();
      if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
        KeyboardUtils.hideKeyboard(v.getWindowToken(), this);
      }
    }
    return super.dispatchTouchEvent(ev);
  }
}
