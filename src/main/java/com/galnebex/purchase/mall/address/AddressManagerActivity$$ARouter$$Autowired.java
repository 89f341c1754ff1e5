/*
 * ARouter injector for AddressManagerActivity: inject copies the activity's intent extras into its
 * autowired fields and uses 0, null or false when an extra is missing, so the keys must match the
 * ones the sender uses. It also fetches the serialization service from ARouter.
 */
package com.galnebex.purchase.mall.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressManagerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddressManagerActivity substitute = (AddressManagerActivity)target;
        substitute.styleType = substitute.getIntent().getIntExtra("type_style", 0);
        substitute.addressType = substitute.getIntent().getIntExtra("address_type", 0);
        substitute.pageType = substitute.getIntent().getIntExtra("type_page", 0);
        substitute.addressId = substitute.getIntent().getStringExtra("address_id");
        substitute.needCheckCanBack = substitute.getIntent().getBooleanExtra("need_check_can_back", false);
    }
}
