package com.galnebex.purchase.mall.service.progress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "flow_list_JSON" and "item_img" intent extras into the activity. The keys must match
 * those used when the route is built.
 */
public class AfterSaleProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    /**
     *  The object you want to operate
     */
    AfterSaleProgressActivity substitute = (AfterSaleProgressActivity)target;

    /**
     *  For each field need inject
     */
    // Field need autowired
    substitute.flowListJson = substitute.getIntent().getStringExtra("flow_list_JSON");
    // Field need autowired
    substitute.itemImg = substitute.getIntent().getStringExtra("item_img");
  }
}
