/*
 * Fills PreviewActivity's autowired fields from its launching Intent, reading each extra under the
 * key named in that field's annotation.
 */
package com.galnebex.purchase.mall.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PreviewActivity substitute = (PreviewActivity)target;
        substitute.previewItemList = substitute.getIntent().getStringExtra("preview_item_list");
        // Missing position extras fall back to 0, while previewItemList stays null when its extra
        // is absent.
        substitute.startingPosition = substitute.getIntent().getIntExtra("starting_position", 0);
        substitute.offsetPosition = substitute.getIntent().getIntExtra("offset_position", 0);
    }
}
