/*
 * Copies the routing arguments from the fragment's argument bundle into its five annotated fields,
 * reading each one by key.
 */
package com.galnebex.purchase.mall.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressManagerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressManagerFragment t = (AddressManagerFragment)target;
    // A missing key leaves the field at the Bundle default: 0 for the int fields, false for the
    // boolean and null for address_id.
    t.fragmentStyle = t.getArguments().getInt("type_style");
    t.addressType = t.getArguments().getInt("address_type");
    t.pageType = t.getArguments().getInt("type_page");
    t.addressId = t.getArguments().getString("address_id");
    t.needCheckCanBack = t.getArguments().getBoolean("need_check_can_back");
  }
}
