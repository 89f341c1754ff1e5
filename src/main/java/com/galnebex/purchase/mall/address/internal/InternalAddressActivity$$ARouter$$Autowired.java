/*
 * ARouter injector that copies three intent extras into InternalAddressActivity's fields, and init
 * later forwards them to the fragment. A missing int extra gives 0 and a missing address_id gives
 * null.
 */
package com.galnebex.purchase.mall.address.internal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InternalAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not an InternalAddressActivity.
    InternalAddressActivity substitute = (InternalAddressActivity)target;
    substitute.addressCategory = substitute.getIntent().getIntExtra("type_address_category", 0);
    substitute.addOrEditType = substitute.getIntent().getIntExtra("type_add_or_edit", 0);
    substitute.addressId = substitute.getIntent().getStringExtra("address_id");
  }
}
