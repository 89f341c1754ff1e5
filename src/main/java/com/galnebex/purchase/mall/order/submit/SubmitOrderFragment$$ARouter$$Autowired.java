/*
 * Copies the Parcelable argument stored under "submit_order_bo" into the orderParam field of the
 * given SubmitOrderFragment, as ARouter's ISyringe contract expects.
 */
package com.galnebex.purchase.mall.order.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.model.PurchaseParams;

public class SubmitOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitOrderFragment substitute = (SubmitOrderFragment)target;
    // The fragment's arguments must be set, and the key must match the name in the fragment's
    // @Autowired annotation.
    substitute.orderParam = (PurchaseParams) substitute.getArguments().getParcelable("submit_order_bo");
  }
}
