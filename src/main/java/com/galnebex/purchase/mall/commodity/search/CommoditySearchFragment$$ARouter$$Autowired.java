/*
 * Fills the fragment's searchKey from its arguments bundle under "search_key". An arguments bundle
 * must be set before injection, or getArguments() returns null and the read fails.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommoditySearchFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommoditySearchFragment substitute = (CommoditySearchFragment)target;
    substitute.searchKey = substitute.getArguments().getString("search_key");
  }
}
