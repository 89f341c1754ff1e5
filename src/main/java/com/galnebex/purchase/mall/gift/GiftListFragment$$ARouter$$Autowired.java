/*
 * Copies fragment arguments into GiftListFragment's @Autowired fields when ARouter injects the
 * fragment.
 */
package com.galnebex.purchase.mall.gift;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftListFragment substitute = (GiftListFragment)target;
    // getArguments() must be non-null here, or the first read throws NullPointerException.
    substitute.itemId = substitute.getArguments().getString("itemId");
    // Bundle.getInt gives 0 when "watch_or_select" is absent.
    substitute.mType = substitute.getArguments().getInt("watch_or_select");
    substitute.typeItemRequest = substitute.getArguments().getString("type_item_request");
  }
}
