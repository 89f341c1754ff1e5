/*
 * Fills an OpeanAlbumDialogFragment's imageUri from its arguments bundle under the key
 * "image_uri", following ARouter's ISyringe injection contract, and logs an error when no value
 * arrives.
 */
package com.galnebex.purchase.dialog.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpeanAlbumDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

@Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpeanAlbumDialogFragment substitute = (OpeanAlbumDialogFragment)target;
    // Throws NullPointerException if the fragment has no arguments bundle; a missing key only
    // leaves imageUri null.
    substitute.imageUri = substitute.getArguments().getString("image_uri");

    if (null == substitute.imageUri) {
      Log.e("ARouter::", "The field 'mImageUri' is null, in class '" + OpeanAlbumDialogFragment.class.getName() + "!");
    }
  }
}
