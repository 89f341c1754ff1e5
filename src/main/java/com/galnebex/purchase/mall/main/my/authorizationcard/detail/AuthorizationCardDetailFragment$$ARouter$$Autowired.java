/*
 * Copies the card id from an AuthorizationCardDetailFragment's argument Bundle into its
 * authorizationCardId field.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthorizationCardDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorizationCardDetailFragment substitute = (AuthorizationCardDetailFragment)target;
    // Bundle.getInt gives 0 when the key is absent; the argument is put there by
    // AuthorizationCardDetailActivity.getInitialFragment.
    substitute.authorizationCardId = substitute.getArguments().getInt("authorization_card_id");
  }
}
