/*
 * Copies the status_refund_list argument into AfterSaleFragment.refundStatus. ARouter puts a
 * fragment's route extras into its arguments, and a missing key yields 0.
 */
package com.galnebex.purchase.mall.service.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AfterSaleFragment substitute = (AfterSaleFragment) target;
    // Requires the fragment to have arguments, since getArguments returning null would throw here.
    substitute.refundStatus = substitute.getArguments().getInt("status_refund_list");
  }
}
