/*
 * Fills the fragment's adShowBean from the Parcelable stored under the "ad_data" key of its
 * arguments, and logs an error when nothing is found there. The field is assigned directly, which
 * works because adShowBean is package-private in the fragment.
 */
package com.galnebex.purchase.dialog.advertisement;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdvertisementDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdvertisementDialogFragment substitute = (AdvertisementDialogFragment)target;
    substitute.adShowBean = substitute.getArguments().getParcelable("ad_data");
    if (null == substitute.adShowBean){
      Log.e("ARouter::" ,"The field 'mAdShowBean' is null, in class '" + AdvertisementDialogFragment.class.getName() + "!");
    }
  }
}
