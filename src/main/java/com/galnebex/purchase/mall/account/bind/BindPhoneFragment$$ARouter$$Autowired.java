/*
 * Fills the username field of a BindPhoneFragment from its argument bundle under the key
 * "username", which BindPhoneActivity sets with withString when it builds the route.
 */
package com.galnebex.purchase.mall.account.bind;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneFragment substitute = (BindPhoneFragment) target;
    // Reads from getArguments() rather than an Intent; a fragment with no argument bundle would
    // throw here.
    substitute.username = substitute.getArguments().getString("username");
    // A missing value is only logged, and username stays null.
    if (null == substitute.username) {
      Log.e("ARouter::", "The field 'username' is null, in class '" + BindPhoneFragment.class.getName() + "!");
    }
  }
}
