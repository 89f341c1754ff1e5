/*
 * Fills the @Autowired field of CompensationFragment: inject casts the target and reads the
 * RefundApplication parcelable stored under "refund_parameter_entity" in its arguments, so the
 * arguments must be set before inject runs. It also looks up a SerializationService through
 * ARouter.
 */
package com.galnebex.purchase.mall.service.compensation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.model.RefundApplication;

public class CompensationFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CompensationFragment substitute = (CompensationFragment)target;
        substitute.refundParameterEntity = (RefundApplication) substitute.getArguments().getParcelable("refund_parameter_entity");
    }
}
