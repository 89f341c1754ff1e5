/*
 * Fills the retrieve activity's request field from the parcelable extra stored under
 * "findpassword_request" in its launching intent. An error is logged when that extra is absent.
 */
package com.galnebex.purchase.mall.account.retrieve;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnebex.purchase.data.bean.request.FindPasswordRequest;

public class RetrievePasswordActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    RetrievePasswordActivity substitute = (RetrievePasswordActivity) target;
    // A missing extra leaves the field null. The log only reports this; the activity keeps going,
    // and the null request is passed on to the fragment.
    substitute.request = (FindPasswordRequest) substitute.getIntent().getParcelableExtra("findpassword_request");
    if (null == substitute.request) {
      Log.e("ARouter::", "The field 'mRequest' is null, in class '" + RetrievePasswordActivity.class.getName() + "!");
    }
  }
}
