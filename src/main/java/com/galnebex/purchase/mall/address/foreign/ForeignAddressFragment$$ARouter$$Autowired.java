/*
 * Copies the three values ForeignAddressActivity put in the fragment's argument Bundle into its
 * autowired fields.
 */
package com.galnebex.purchase.mall.address.foreign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForeignAddressFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForeignAddressFragment substitute = (ForeignAddressFragment)target;
        // An arguments Bundle must be present. A missing int key reads as 0, and a missing
        // address_id reads as null.
        substitute.addressCategory = substitute.getArguments().getInt("type_address_category");
        substitute.addOrEdit = substitute.getArguments().getInt("type_add_or_edit");
        substitute.addressId = substitute.getArguments().getString("address_id");
    }
}
