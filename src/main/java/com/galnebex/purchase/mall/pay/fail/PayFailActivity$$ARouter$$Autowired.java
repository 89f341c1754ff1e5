/*
 * Copies the "order_no" string and "order_price" double from the launching Intent into the
 * matching fields of a PayFailActivity.
 */
package com.galnebex.purchase.mall.pay.fail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayFailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayFailActivity substitute = (PayFailActivity)target;
    // getStringExtra gives null when the Intent carries no "order_no" extra.
    substitute.orderNo = substitute.getIntent().getStringExtra("order_no");
    // The price falls back to 0 when no such extra is present.
    substitute.orderPrice = substitute.getIntent().getDoubleExtra("order_price", 0);
  }
}
