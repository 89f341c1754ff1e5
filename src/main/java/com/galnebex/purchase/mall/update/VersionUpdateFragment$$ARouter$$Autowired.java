/*
 * Fills VersionUpdateFragment's autowired fields from its argument bundle: apkFileName from
 * "apkFileName" and versionBean from "update_info", each null when its key is missing.
 * getArguments() is dereferenced without a check, so the fragment must have an argument bundle.
 */
package com.galnebex.purchase.mall.update;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.bean.VersionBean;

public class VersionUpdateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService.class);
    VersionUpdateFragment substitute = (VersionUpdateFragment)target;
    substitute.apkFileName = substitute.getArguments().getString("apkFileName");
    substitute.versionBean = (VersionBean) substitute.getArguments().getParcelable("update_info");
  }
}
