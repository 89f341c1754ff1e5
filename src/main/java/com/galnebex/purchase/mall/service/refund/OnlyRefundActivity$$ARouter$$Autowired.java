/*
 * Copies the refund application parcelable from the launching intent into the activity's field
 * when inject is called.
 */
package com.galnebex.purchase.mall.service.refund;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OnlyRefundActivity$$ARouter$$Autowired implements ISyringe {
  private com.alibaba.android.arouter.facade.service.SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService.class);
    // The cast assumes target is an OnlyRefundActivity; any other type throws ClassCastException
    // here.
    OnlyRefundActivity substitute = (OnlyRefundActivity)target;
    substitute.refundParameterEntity = (com.galnebex.purchase.data.model.RefundApplication)substitute.getIntent().getParcelableExtra("refund_parameter_entity");
  }
}
