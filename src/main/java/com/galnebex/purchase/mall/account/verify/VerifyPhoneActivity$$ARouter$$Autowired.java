/*
 * Fills VerifyPhoneActivity.mType from the launching intent's "type" int extra. When the extra is
 * absent the field becomes 0, which is the modify-password mode.
 */
package com.galnebex.purchase.mall.account.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyPhoneActivity substitute = (VerifyPhoneActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", 0);
  }
}
