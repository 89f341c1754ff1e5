/*
 * Fills a MoneyGoFragment's four routed fields from its arguments bundle, using the same keys the
 * activity uses when building the fragment.
 */
package com.galnebex.purchase.mall.service.money;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoneyGoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoneyGoFragment substitute = (MoneyGoFragment)target;
    // If a key is absent from the bundle, the price and time become 0 and the two strings become
    // null.
    substitute.refundPrice = substitute.getArguments().getDouble("refund_price");
    substitute.payType = substitute.getArguments().getString("pay_type");
    substitute.refundTime = substitute.getArguments().getLong("refund_time");
    substitute.refundNo = substitute.getArguments().getString("refund_no");
  }
}
