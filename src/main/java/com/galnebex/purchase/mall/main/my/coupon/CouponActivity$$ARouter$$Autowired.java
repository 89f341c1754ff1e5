/*
 * Fills CouponActivity's autowired fields: inject casts the target and reads the current_tab_index
 * intent extra into currentTabIndex, falling back to 0 when the extra is absent.
 */
package com.galnebex.purchase.mall.main.my.coupon;

public class CouponActivity$$ARouter$$Autowired implements com.alibaba.android.arouter.facade.template.ISyringe {
  private com.alibaba.android.arouter.facade.service.SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService.class);
    CouponActivity substitute = (CouponActivity)target;
    substitute.currentTabIndex = substitute.getIntent().getIntExtra("current_tab_index", 0);
  }
}
