/*
 * Copies the find-password request from the retrieve fragment's arguments into its request field.
 * Unlike the activity's injector, this one logs nothing when the value is missing.
 */
package com.galnebex.purchase.mall.account.retrieve;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;

public class RetrievePasswordFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    RetrievePasswordFragment substitute = (RetrievePasswordFragment) target;
    // getArguments returns null for a fragment created without arguments, and this call would then
    // throw.
    substitute.request = (FindPasswordRequest) substitute.getArguments().getParcelable("findpassword_request");
  }
}
