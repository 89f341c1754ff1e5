/*
 * Injects ARouter autowired extras into CompensationActivity: inject casts the target and copies
 * the "refund_parameter_entity" parcelable from its intent into refundParameter, which stays null
 * when that extra is absent.
 */
package com.galnebex.purchase.mall.service.compensation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.model.RefundApplication;

public class CompensationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompensationActivity substitute = (CompensationActivity) target;
    substitute.refundParameter = (RefundApplication) substitute.getIntent().getParcelableExtra("refund_parameter_entity");
  }
}
