/*
 * Injects the fragment's filterRequest from the parcelable stored under the "filter_key" argument,
 * and fetches the router's SerializationService first, though the injection shown does not use it.
 */
package com.galnebex.purchase.mall.commodity.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityListFragment substitute = (CommodityListFragment)target;
    substitute.filterRequest = substitute.getArguments().getParcelable("filter_key");
  }
}
