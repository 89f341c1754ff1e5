/*
 * ARouter injector that fills an AfterSaleTypeFragment's routed fields from its arguments bundle,
 * matching the keys the activity passes.
 */
package com.galnebex.purchase.mall.service.type;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleTypeFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AfterSaleTypeFragment substitute = (AfterSaleTypeFragment)target;
        // getArguments is read without a null check, so the fragment needs an arguments bundle by
        // the time it is injected.
        substitute.refundParameter = substitute.getArguments().getParcelable("refund_parameter_entity");
        // An absent key gives 0.
        substitute.typeOrder = substitute.getArguments().getInt("type_order");
    }
}
