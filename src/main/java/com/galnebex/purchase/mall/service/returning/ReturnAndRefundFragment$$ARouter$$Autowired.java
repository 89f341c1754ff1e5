/*
 * Copies the parcelable stored under "refund_parameter_entity" in the target fragment's arguments
 * into its refundParameter field when ARouter injects the fragment.
 */
package com.galnebex.purchase.mall.service.returning;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.model.RefundApplication;

public class ReturnAndRefundFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnAndRefundFragment substitute = (ReturnAndRefundFragment)target;
    // Assumes the fragment has arguments; getArguments() is dereferenced directly.
    substitute.refundParameter = (RefundApplication) substitute.getArguments().getParcelable("refund_parameter_entity");
  }
}
