/*
 * Fills the fragment's couponType from its argument bundle.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponListFragment substitute = (CouponListFragment) target;
    // getArguments() must not be null here. Bundle.getInt returns 0 when "type_coupon" is absent,
    // which the fragment handles as its type 0 case.
    substitute.couponType = substitute.getArguments().getInt("type_coupon");
  }
}
