/*
 * Copies the "more_picture_share" and "id" fragment arguments into ShareImagesDialogFragment
 * fields during ARouter injection.
 */
package com.galnebex.purchase.mall.campaign.material.share.shareimages;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareImagesDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target needs an arguments Bundle; without one, the getString calls throw
    // NullPointerException.
    ShareImagesDialogFragment substitute = (ShareImagesDialogFragment)target;
    substitute.morePictureShare = substitute.getArguments().getString("more_picture_share");
    // A missing value is only logged; the field stays null and injection goes on with the next
    // argument.
    if (null == substitute.morePictureShare) {
      Log.e("ARouter::", "The field 'mMorePictureShare' is null, in class '" + ShareImagesDialogFragment.class.getName() + "!");
    }
    substitute.mId = substitute.getArguments().getString("id");
    if (null == substitute.mId) {
      Log.e("ARouter::", "The field 'mId' is null, in class '" + ShareImagesDialogFragment.class.getName() + "!");
    }
  }
}
