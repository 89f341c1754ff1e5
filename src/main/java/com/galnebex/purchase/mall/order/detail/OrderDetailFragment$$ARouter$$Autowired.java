/*
 * Fills the fragment's secondaryOrderNo from the "secondary_order_no" string in its arguments
 * bundle when inject gets the fragment. getArguments() must already be set, because its result is
 * dereferenced.
 */
package com.galnebex.purchase.mall.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderDetailFragment substitute = (OrderDetailFragment) target;
        substitute.secondaryOrderNo = substitute.getArguments().getString("secondary_order_no");
    }
}
