/*
 * Fills a ShareAlbumDialogFragment's morePictureShare from its arguments bundle under the key
 * "more_picture_share", following ARouter's ISyringe injection contract, and logs an error when no
 * value arrives.
 */
package com.galnebex.purchase.dialog.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareAlbumDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

@Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareAlbumDialogFragment substitute = (ShareAlbumDialogFragment)target;
    // Throws NullPointerException if the fragment has no arguments bundle; a missing key only
    // leaves the field null.
    substitute.morePictureShare = substitute.getArguments().getString("more_picture_share");

    if (null == substitute.morePictureShare) {
      Log.e("ARouter::", "The field 'mMorePictureShare' is null, in class '" + ShareAlbumDialogFragment.class.getName() + "!");
    }
  }
}
