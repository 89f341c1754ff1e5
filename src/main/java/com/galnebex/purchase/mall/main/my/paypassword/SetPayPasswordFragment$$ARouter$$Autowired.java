/*
 * Fills SetPayPasswordFragment's titleType from its arguments bundle under the key "title_type".
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPayPasswordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPayPasswordFragment substitute = (SetPayPasswordFragment)target;
    // getInt yields 0 when the key is missing, but the fragment must have an arguments bundle or
    // this call throws NullPointerException.
    substitute.titleType = substitute.getArguments().getInt("title_type");
  }
}
