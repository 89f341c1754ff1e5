/*
 * Fills the activity's searchKey from the "search_key" string extra of its launching intent when
 * ARouter injects it; the field becomes null if the extra is absent.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommoditySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommoditySearchActivity substitute = (CommoditySearchActivity)target;
    // The direct field write works because searchKey is package-private in this same package.
    substitute.searchKey = substitute.getIntent().getStringExtra("search_key");
  }
}
