/*
 * Copies the boolean "need_back" from the target CartFragment's arguments into its needBack field
 * when ARouter injects it. It first looks up ARouter's SerializationService, then casts the
 * target.
 */
package com.galnebex.purchase.mall.main.inventory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CartFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CartFragment substitute = (CartFragment) target;
        substitute.needBack = substitute.getArguments().getBoolean("need_back");
    }
}
