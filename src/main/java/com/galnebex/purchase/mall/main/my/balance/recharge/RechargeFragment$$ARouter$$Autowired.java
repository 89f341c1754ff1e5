/*
 * Fills RechargeFragment's routed fields from its arguments bundle, not from an intent; Bundle
 * getters give 0 and false for missing keys. It relies on the arguments that the ARouter
 * navigation in RechargeActivity attaches.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeFragment substitute = (RechargeFragment) target;
    substitute.authorizationCardId = substitute.getArguments().getInt("authorization_card_id");
    substitute.recharge = substitute.getArguments().getBoolean("recharge");
  }
}
