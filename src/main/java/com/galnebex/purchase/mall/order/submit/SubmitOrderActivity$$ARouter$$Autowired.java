/*
 * Fills SubmitOrderActivity.orderBo from the launching intent's submit_order_bo parcelable extra;
 * a missing extra leaves orderBo null.
 */
package com.galnebex.purchase.mall.order.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitOrderActivity substitute = (SubmitOrderActivity)target;
    substitute.orderBo = substitute.getIntent().getParcelableExtra("submit_order_bo");
  }
}
