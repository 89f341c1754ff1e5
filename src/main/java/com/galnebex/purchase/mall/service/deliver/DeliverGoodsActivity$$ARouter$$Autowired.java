/*
 * Copies refund_no, type_refund and key_return_address from the launching Intent into
 * DeliverGoodsActivity's package-visible fields when ARouter injection runs for it.
 */
package com.galnebex.purchase.mall.service.deliver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeliverGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeliverGoodsActivity substitute = (DeliverGoodsActivity)target;
    substitute.refundNo = substitute.getIntent().getStringExtra("refund_no");
    // A missing type_refund extra gives 0, which is passed on to the fragment and leads it to hide
    // the return address.
    substitute.refundType = substitute.getIntent().getIntExtra("type_refund", 0);
    substitute.returnAddress = substitute.getIntent().getStringExtra("key_return_address");
  }
}
