/*
 * Fills the two routed string fields of CommodityDetailFragment from its arguments Bundle when
 * ARouter injects the fragment.
 */
package com.galnebex.purchase.mall.commodity.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any other object makes this cast throw ClassCastException.
    CommodityDetailFragment substitute = (CommodityDetailFragment)target;
    // Reads getArguments(), so the fragment must be built with arguments, as
    // CommodityDetailActivity does.
    substitute.itemId = substitute.getArguments().getString("itemId");
    // Bundle.getString returns null for an absent key, so a missing value leaves the field null
    // rather than failing.
    substitute.purchaseType = substitute.getArguments().getString("purchaseType");
  }
}
