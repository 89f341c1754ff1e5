/*
 * Reads refund number, refund type and return address back out of the arguments bundle that
 * DeliverGoodsActivity filled when it built this fragment through its route.
 */
package com.galnebex.purchase.mall.service.deliver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeliverGoodsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeliverGoodsFragment substitute = (DeliverGoodsFragment)target;
    // Requires the fragment to have an arguments bundle; without one these calls throw
    // NullPointerException.
    substitute.refundNo = substitute.getArguments().getString("refund_no");
    // Bundle.getInt returns 0 when type_refund is absent.
    substitute.refundType = substitute.getArguments().getInt("type_refund");
    substitute.returnAddress = substitute.getArguments().getString("key_return_address");
  }
}
