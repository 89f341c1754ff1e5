/*
 * ARouter injector that fills an AfterSaleTypeActivity's routed fields from its launching Intent,
 * using the same keys the @Autowired annotations name.
 */
package com.galnebex.purchase.mall.service.type;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AfterSaleTypeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AfterSaleTypeActivity substitute = (AfterSaleTypeActivity)target;
        substitute.refundParameter = substitute.getIntent().getParcelableExtra("refund_parameter_entity");
        // A missing type_order extra yields 0, which the fragment's switch matches to neither of
        // its cases.
        substitute.typeOrder = substitute.getIntent().getIntExtra("type_order", 0);
    }
}
