/*
 * Injects the routed fragment's refund parameter: inject casts the target to OnlyRefundFragment
 * and reads the RefundApplication parcelable from its arguments Bundle under the key that matches
 * the field's @Autowired name.
 */
package com.galnebex.purchase.mall.service.refund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.model.RefundApplication;

public class OnlyRefundFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OnlyRefundFragment substitute = (OnlyRefundFragment)target;
        substitute.refundParam = (RefundApplication) substitute.getArguments().getParcelable("refund_parameter_entity");
    }
}
