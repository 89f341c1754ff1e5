/*
 * ARouter injector that copies three values from the fragment's arguments Bundle into its fields.
 * getInt gives 0 for a missing key and getString gives null.
 */
package com.galnebex.purchase.mall.address.internal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InternalAddressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InternalAddressFragment substitute = (InternalAddressFragment)target;
    // getArguments() must be non-null here, or this line throws NullPointerException.
    substitute.addressCategory = substitute.getArguments().getInt("type_address_category");
    substitute.addOrEditType = substitute.getArguments().getInt("type_add_or_edit");
    substitute.addressId = substitute.getArguments().getString("address_id");
  }
}
