/*
 * Fills a CommodityDetailActivity's itemId and purchaseType from the launching intent's string
 * extras of those names. An absent itemId is logged as an error but left null, and an absent
 * purchaseType stays null without a log.
 */
package com.galnebex.purchase.mall.commodity.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CommodityDetailActivity, or this cast throws ClassCastException.
    CommodityDetailActivity substitute = (CommodityDetailActivity)target;
    substitute.itemId = substitute.getIntent().getStringExtra("itemId");

    if (null == substitute.itemId) {
      Log.e("ARouter::", "The field 'mItemId' is null, in class '" + CommodityDetailActivity.class.getName() + "!");
    }

    substitute.purchaseType = substitute.getIntent().getStringExtra("purchaseType");
  }
}
