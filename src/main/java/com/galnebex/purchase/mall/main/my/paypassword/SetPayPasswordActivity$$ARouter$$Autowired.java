/*
 * Fills SetPayPasswordActivity's titleType from the launching Intent's int extra "title_type",
 * using 0 when that extra is absent.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPayPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is only stored here; no field in this class needs it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPayPasswordActivity substitute = (SetPayPasswordActivity)target;
    substitute.titleType = substitute.getIntent().getIntExtra("title_type", 0);
  }
}
