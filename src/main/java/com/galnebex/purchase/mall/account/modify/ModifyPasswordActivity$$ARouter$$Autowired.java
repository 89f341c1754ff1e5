/*
 * Fills ModifyPasswordActivity's editPasswordRequest from the launch intent by reading the
 * parcelable extra stored under MODIFY_PASSWORD_REQUEST. ARouter calls inject with the activity as
 * the target.
 */
package com.galnebex.purchase.mall.account.modify;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ModifyPasswordActivity, otherwise this cast throws.
    ModifyPasswordActivity substitute =  (ModifyPasswordActivity)target;
    substitute.editPasswordRequest = (com.galnebex.purchase.data.bean.request.EditPasswordRequest)substitute.getIntent().getParcelableExtra(ModifyPasswordFragment.MODIFY_PASSWORD_REQUEST);
    // A missing extra leaves the field null and only logs an error; injection itself does not
    // fail.
    if (substitute.editPasswordRequest == null) {
      Log.e("ARouter::", "The field 'mEditPasswordRequest' is null, in class '" + ModifyPasswordActivity.class.getName() + "!");
    }
  }
}
