/*
 * Copies the four values a caller put on the launching intent into the matching fields of a
 * MoneyGoActivity when inject is called with that activity.
 */
package com.galnebex.purchase.mall.service.money;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoneyGoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoneyGoActivity substitute = (MoneyGoActivity)target;
    // If a numeric extra is missing, the field falls back to 0; if a string extra is missing,
    // payType or refundNo is left null.
    substitute.refundPrice = substitute.getIntent().getDoubleExtra("refund_price", 0);
    substitute.payType = substitute.getIntent().getStringExtra("pay_type");
    substitute.refundTime = substitute.getIntent().getLongExtra("refund_time", 0);
    substitute.refundNo = substitute.getIntent().getStringExtra("refund_no");
  }
}
