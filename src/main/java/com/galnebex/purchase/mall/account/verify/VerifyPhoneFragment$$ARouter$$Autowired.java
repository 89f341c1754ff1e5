/*
 * Fills VerifyPhoneFragment.mType from the "type" argument that VerifyPhoneActivity adds with
 * withInt. Bundle.getInt yields 0 when the key is missing.
 */
package com.galnebex.purchase.mall.account.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyPhoneFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyPhoneFragment substitute = (VerifyPhoneFragment)target;
    substitute.mType = substitute.getArguments().getInt("type");
  }
}
