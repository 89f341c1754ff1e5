/*
 * Fills the username field of a BindPhoneActivity from the starting Intent's "username" string
 * extra, which is how the routing library sets the @Autowired field.
 */
package com.galnebex.purchase.mall.account.bind;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity) target;
    // Reads from the activity's Intent; an absent extra gives null.
    substitute.username = substitute.getIntent().getStringExtra("username");
    // A missing username is only logged; the field stays null and is then passed as null to the
    // fragment route.
    if (null == substitute.username) {
      Log.e("ARouter::", "The field 'username' is null, in class '" + BindPhoneActivity.class.getName() + "!");
    }
  }
}
