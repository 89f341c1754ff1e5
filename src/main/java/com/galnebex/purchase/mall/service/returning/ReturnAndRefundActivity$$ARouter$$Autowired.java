/*
 * When ARouter injection runs, copies the "refund_parameter_entity" Parcelable extra from the
 * activity's launching Intent into its refundParameter field.
 */
package com.galnebex.purchase.mall.service.returning;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnAndRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnAndRefundActivity substitute = (ReturnAndRefundActivity)target;
    // The key matches the name in the activity's @Autowired annotation; if the extra is absent,
    // the field becomes null.
    substitute.refundParameter = substitute.getIntent().getParcelableExtra("refund_parameter_entity");
  }
}
