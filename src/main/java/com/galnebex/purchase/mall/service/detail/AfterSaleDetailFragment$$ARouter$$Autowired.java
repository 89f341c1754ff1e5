/*
 * Fills an AfterSaleDetailFragment from its arguments Bundle: inject casts the target, then copies
 * the "refund_no" string into refundNo and the "type_refund" int into refundType, so the target
 * needs its arguments set first.
 */
package com.galnebex.purchase.mall.service.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSaleDetailFragment substitute = (AfterSaleDetailFragment)target;
    substitute.refundNo = substitute.getArguments().getString("refund_no");
    substitute.refundType = substitute.getArguments().getInt("type_refund");
  }
}
