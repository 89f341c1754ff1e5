/*
 * Fills OrderListFragment.orderType from the fragment's argument Bundle under "type_order", the
 * name given in its @Autowired annotation.
 */
package com.galnebex.purchase.mall.order.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        com.galnebex.purchase.mall.order.all.OrderListFragment substitute = (com.galnebex.purchase.mall.order.all.OrderListFragment)target;
        // getArguments() must be non-null here or this line throws, and a Bundle without the key
        // yields 0 from getInt.
        substitute.orderType = substitute.getArguments().getInt("type_order");
    }
}
