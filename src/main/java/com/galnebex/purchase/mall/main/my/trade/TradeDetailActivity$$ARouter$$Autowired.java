/*
 * Fills TradeDetailActivity's card id from its launch intent when ARouter injects the activity; a
 * missing "authorization_card_id" extra leaves the id at 0.
 */
package com.galnebex.purchase.mall.main.my.trade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeDetailActivity substitute = (TradeDetailActivity)target;
    // The default of 0 matters, because the detail screens read a card id above 0 as a card and
    // any other value as the general balance.
    substitute.cardId = substitute.getIntent().getIntExtra("authorization_card_id", 0);
  }
}
