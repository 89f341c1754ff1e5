/*
 * ARouter injector that copies the save_image argument into the fragment's mode field.
 */
package com.galnebex.purchase.dialog.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebviewClickDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Fetches the router's serialization service before it fills the fields.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WebviewClickDialogFragment t = (WebviewClickDialogFragment) target;
        // getArguments must not be null. A missing key leaves mode null.
        t.mode = t.getArguments().getString("save_image");
    }
}
