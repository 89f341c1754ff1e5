/*
 * Sets InventoryFragment's needBack field from the fragment's argument Bundle under the key
 * "need_back", where getBoolean yields false if the key is absent. Before that, it looks up the
 * ARouter serialization service.
 */
package com.galnebex.purchase.mall.main.inventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InventoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InventoryFragment substitute = (InventoryFragment) target;
    substitute.needBack = substitute.getArguments().getBoolean("need_back");
  }
}
