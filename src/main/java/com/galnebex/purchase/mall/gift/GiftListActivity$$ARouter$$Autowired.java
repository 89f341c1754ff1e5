/*
 * Copies intent extras into GiftListActivity's @Autowired fields when ARouter injects the
 * activity.
 */
package com.galnebex.purchase.mall.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftListActivity substitute = (GiftListActivity)target;
    // getStringExtra gives null when a key is absent.
    substitute.itemId = substitute.getIntent().getStringExtra("itemId");
    substitute.typeItemRequest = substitute.getIntent().getStringExtra("type_item_request");
    // A missing "watch_or_select" extra falls back to 0, the watch-only mode.
    substitute.mType = substitute.getIntent().getIntExtra("watch_or_select", 0);
  }
}
