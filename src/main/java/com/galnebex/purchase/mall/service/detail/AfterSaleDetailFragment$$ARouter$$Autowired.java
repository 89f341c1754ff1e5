package com.galnebex.purchase.mall.service.detail;

import com.alibaba.android.arouter.d.d.SerializationService;
import com.alibaba.android.arouter.d.e.ISyringe;
import com.alibaba.android.arouter.e.ARouter;

public class AfterSaleDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.aQ().f(SerializationService.class);
    AfterSaleDetailFragment substitute = (AfterSaleDetailFragment)target;
    // getArguments must be non-null here. A missing "type_refund" leaves refundType at 0.
    substitute.refundNo = substitute.getArguments().getString("refund_no");
    substitute.refundType = substitute.getArguments().getInt("type_refund");
  }
}
