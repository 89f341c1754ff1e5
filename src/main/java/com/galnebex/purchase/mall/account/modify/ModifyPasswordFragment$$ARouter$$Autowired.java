/*
 * Fills ModifyPasswordFragment's editPasswordRequest from the fragment's arguments bundle, using
 * the MODIFY_PASSWORD_REQUEST key. ARouter calls inject with the fragment as the target.
 */
package com.galnebex.purchase.mall.account.modify;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPasswordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPasswordFragment substitute =  (ModifyPasswordFragment)target;
    // getArguments() is used without a null check, so the fragment must be created with an
    // arguments bundle, as the withParcelable call in the activity provides.
    substitute.editPasswordRequest = (com.galnebex.purchase.data.bean.request.EditPasswordRequest)substitute.getArguments().getParcelable(ModifyPasswordFragment.MODIFY_PASSWORD_REQUEST);
    // A missing argument leaves the field null and only logs an error.
    if (substitute.editPasswordRequest == null) {
      Log.e("ARouter::", "The field 'mEditPasswordRequest' is null, in class '" + ModifyPasswordFragment.class.getName() + "!");
    }
  }
}
