/*
 * Fills a PayFailFragment's order number and price from its argument Bundle, reading the same
 * "order_no" and "order_price" keys the hosting activity writes.
 */
package com.galnebex.purchase.mall.pay.fail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayFailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayFailFragment substitute = (PayFailFragment)target;
    substitute.orderNo = substitute.getArguments().getString("order_no");
    // Bundle.getDouble gives 0.0 when the key is absent.
    substitute.orderPrice = substitute.getArguments().getDouble("order_price");
  }
}
