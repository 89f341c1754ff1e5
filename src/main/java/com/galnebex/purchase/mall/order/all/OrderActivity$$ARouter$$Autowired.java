/*
 * Sets OrderActivity.currentTabIndex from the launching intent's "current_tab_index" int extra,
 * using 0 when the extra is absent. Injection has to run before the activity reads that field.
 */
package com.galnebex.purchase.mall.order.all;

public class OrderActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.facade.template.ISyringe {
  private com.alibaba.android.arouter.facade.service.SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    substitute.currentTabIndex = substitute.getIntent().getIntExtra("current_tab_index", 0);
  }
}
