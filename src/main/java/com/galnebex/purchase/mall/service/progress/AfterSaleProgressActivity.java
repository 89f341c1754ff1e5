/*
 * Opens the after-sale progress screen: two intent extras fill the fields below, and both are
 * passed on as arguments to the progress fragment, which is shown as the initial fragment.
 */
package com.galnebex.purchase.mall.service.progress;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.base.BaseActivity;

/**
 * <pre>
 * desc  : 售后流程详情
 * </pre>
 */
@Route(path = "/activity/com/galnebex/purchase/mall/service/progress")
public final class AfterSaleProgressActivity extends BaseActivity {

  /**
   * Filled from the intent extra of this name when the ARouter injector runs; null when the extra
   * is absent.
   */
  @Autowired(name = "flow_list_JSON")
  String flowListJson;
  @Autowired(name = "item_img")
  String itemImg;

  @Nullable @Override protected Fragment getInitialFragment() {
    // The argument keys must match the names on the fragment's Autowired fields, or the fragment
    // receives nulls.
    return (Fragment) ARouter.getInstance()
        .build("/fragment/com/galnebex/purchase/mall/service/progress")
        .withString("flow_list_JSON", flowListJson)
        .withString("item_img", itemImg)
        .navigation();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected boolean isHomeAsUpEnabled() {
    return true;
  }
}
