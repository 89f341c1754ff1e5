/*
 * Fills VersionUpdateActivity's autowired fields from its launching Intent: apkFileName from the
 * "apkFileName" string extra and versionBean from the "update_info" parcelable extra. Each stays
 * null when its extra is absent.
 */
package com.galnebex.purchase.mall.update;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.bean.VersionBean;

public class VersionUpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService.class);
    VersionUpdateActivity substitute = (VersionUpdateActivity)target;
    substitute.apkFileName = substitute.getIntent().getStringExtra("apkFileName");
    // The cast assumes any parcelable stored under update_info is a VersionBean.
    substitute.versionBean = (VersionBean) substitute.getIntent().getParcelableExtra("update_info");
  }
}
