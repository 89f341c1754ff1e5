/*
 * Fills PreviewFragment's autowired fields from its arguments Bundle, which PreviewActivity sets
 * through the ARouter route builder.
 */
package com.galnebex.purchase.mall.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PreviewFragment substitute = (PreviewFragment)target;
        // The fragment must have arguments. An absent int argument reads as 0 and an absent item
        // reads as null.
        substitute.previewItem = substitute.getArguments().getParcelable("preview_item");
        substitute.startingPosition = substitute.getArguments().getInt("starting_position");
        substitute.albumImagePosition = substitute.getArguments().getInt("album_image_position");
        substitute.offsetPosition = substitute.getArguments().getInt("offset_position");
    }
}
