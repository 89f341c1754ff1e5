/*
 * Fills RechargeActivity's two routed fields from its launching intent. A missing card id extra
 * gives 0 and a missing recharge extra gives false. It has to run before getInitialFragment reads
 * these fields.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeActivity substitute = (RechargeActivity) target;
    substitute.authorizationCardId = substitute.getIntent().getIntExtra("authorization_card_id", 0);
    substitute.recharge = substitute.getIntent().getBooleanExtra("recharge", false);
  }
}
