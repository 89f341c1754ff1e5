/*
 * Reads the card id from the launching Intent into an AuthorizationCardDetailActivity; inject must
 * run before getInitialFragment uses that id.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthorizationCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorizationCardDetailActivity substitute = (AuthorizationCardDetailActivity)target;
    // A missing authorization_card_id extra yields 0, which is then passed on to the fragment
    // unchanged.
    substitute.authorizationCardId = substitute.getIntent().getIntExtra("authorization_card_id", 0);
  }
}
