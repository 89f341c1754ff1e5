/*
 * Copies the two routing arguments, item id and promotion JSON, from the fragment's arguments
 * bundle into its fields. A missing value is only logged, and the field is left null. Injection
 * goes on regardless.
 */
package com.galnebex.purchase.dialog.promotions;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PromotionsDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The fragment must have an arguments bundle, because getArguments() is dereferenced without a
    // check.
    PromotionsDialogFragment substitute = (PromotionsDialogFragment) target;
    substitute.promotionJson = substitute.getArguments().getString("promotion_json");
    if (substitute.promotionJson == null) {
      Log.e("ARouter::", "The field 'mJson' is null, in class '" + PromotionsDialogFragment.class.getName() + "!");
    }
    substitute.mId = substitute.getArguments().getString("itemId");
    if (substitute.mId == null) {
      Log.e("ARouter::", "The field 'mId' is null, in class '" + PromotionsDialogFragment.class.getName() + "!");
    }
  }
}
