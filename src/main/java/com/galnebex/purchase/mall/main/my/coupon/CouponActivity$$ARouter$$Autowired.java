package com.galnebex.purchase.mall.main.my.coupon;

public class CouponActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.d.e.h {
  private com.alibaba.android.arouter.d.d.e serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.e.a_2.aQ().f(com.alibaba.android.arouter.d.d.e.class);
    CouponActivity substitute = (CouponActivity)target;
    // A missing extra defaults to tab 0; the value comes from the target's current intent.
    substitute.currentTabIndex = substitute.getIntent().getIntExtra("current_tab_index", 0);
  }
}
