/*
 * Reads ForeignAddressActivity's launch Intent and copies the three route extras into its
 * package-visible fields, using the keys named in the activity's @Autowired annotations.
 */
package com.galnebex.purchase.mall.address.foreign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForeignAddressActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForeignAddressActivity substitute = (ForeignAddressActivity)target;
        // An absent int extra becomes 0, and an absent address_id leaves the field null.
        substitute.addressCategory = substitute.getIntent().getIntExtra("type_address_category", 0);
        substitute.addOrEdit = substitute.getIntent().getIntExtra("type_add_or_edit", 0);
        substitute.addressId = substitute.getIntent().getStringExtra("address_id");
    }
}
