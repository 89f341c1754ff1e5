package com.galnebex.purchase.mall.order.all;

public class OrderActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.d.e.h {
  private com.alibaba.android.arouter.d.d.e serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.e.a_2.aQ().f(com.alibaba.android.arouter.d.d.e.class);
    OrderActivity substitute = (OrderActivity)target;
    // A missing extra defaults to 0, the first tab (全部).
    substitute.currentTabIndex = substitute.getIntent().getIntExtra("current_tab_index", 0);
  }
}
