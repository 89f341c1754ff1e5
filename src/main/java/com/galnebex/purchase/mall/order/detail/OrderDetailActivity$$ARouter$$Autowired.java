/*
 * Copies the "secondary_order_no" string extra from the launching Intent into
 * OrderDetailActivity.secondaryOrderNo; until inject runs, that field stays null and
 * OrderDetailActivity.init would pass null on.
 */
package com.galnebex.purchase.mall.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an OrderDetailActivity, or the cast throws ClassCastException.
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // getStringExtra gives null when the extra is absent.
    substitute.secondaryOrderNo = substitute.getIntent().getStringExtra("secondary_order_no");

  }
}
