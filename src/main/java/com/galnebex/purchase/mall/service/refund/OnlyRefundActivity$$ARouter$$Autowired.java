package com.galnebex.purchase.mall.service.refund;

import com.alibaba.android.arouter.d.e.h;

public class OnlyRefundActivity$$ARouter$$Autowired implements h {
  private com.alibaba.android.arouter.d.d.e serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.e.a_2.aQ().f(com.alibaba.android.arouter.d.d.e.class);
    OnlyRefundActivity substitute = (OnlyRefundActivity)target;
    // The key matches the one OnlyRefundActivity uses for its fragment. If the extra is absent,
    // the field stays null.
    substitute.refundParameterEntity = (com.galnebex.purchase.data.model.RefundApplication)substitute.getIntent().getParcelableExtra("refund_parameter_entity");
  }
}
