/*
 * Copies the "image_uri" fragment argument into OpeanAlbumDialogFragment.imageUri when ARouter
 * injects the fragment.
 */
package com.galnebex.purchase.mall.campaign.material.share.opeanalbum;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpeanAlbumDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OpeanAlbumDialogFragment that has an arguments Bundle; a null Bundle
    // makes the next line throw NullPointerException.
    OpeanAlbumDialogFragment substitute = (OpeanAlbumDialogFragment)target;
    substitute.imageUri = substitute.getArguments().getString("image_uri");
    // A missing argument is only logged, and imageUri stays null.
    if (null == substitute.imageUri) {
      Log.e("ARouter::", "The field 'mImageUri' is null, in class '" + OpeanAlbumDialogFragment.class.getName() + "!");
    }
  }
}
