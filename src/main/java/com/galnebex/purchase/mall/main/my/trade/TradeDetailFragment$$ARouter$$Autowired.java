/*
 * Fills TradeDetailFragment's card id from its argument bundle when ARouter injects the fragment;
 * the activity supplies this bundle when it builds the fragment.
 */
package com.galnebex.purchase.mall.main.my.trade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradeDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeDetailFragment substitute = (TradeDetailFragment)target;
    // getInt returns 0 when the key is absent, but getArguments() must not be null for the
    // fragment to be set up.
    substitute.cardId = substitute.getArguments().getInt("authorization_card_id");
  }
}
