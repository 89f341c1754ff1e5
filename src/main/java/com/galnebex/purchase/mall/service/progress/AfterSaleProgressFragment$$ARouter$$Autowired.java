package com.galnebex.purchase.mall.service.progress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads the same two keys that AfterSaleProgressActivity puts into the route. Renaming one side
 * breaks the transfer.
 */
public class AfterSaleProgressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    /**
     *  The object you want to operate
     */
    AfterSaleProgressFragment substitute = (AfterSaleProgressFragment)target;

    /**
     *  For each field need inject
     */
    // Field need autowired
    substitute.flowListJson = substitute.getArguments().getString("flow_list_JSON");
    // Field need autowired
    substitute.itemImg = substitute.getArguments().getString("item_img");
  }
}
