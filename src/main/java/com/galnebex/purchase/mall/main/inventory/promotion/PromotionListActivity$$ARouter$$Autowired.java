/*
 * Copies the launch extras of a PromotionListActivity's Intent into its four annotated fields when
 * inject is called with that activity. The supplier id and reduce id are logged when absent but
 * left null. The reduce type falls back to 0, and the name is copied with no check.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PromotionListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a PromotionListActivity.
    PromotionListActivity substitute = (PromotionListActivity)target;
    substitute.supplierId = substitute.getIntent().getStringExtra("type_supplier_id");
    if (null == substitute.supplierId) {
      Log.e("ARouter::", "The field 'mSupplierId' is null, in class '" + PromotionListActivity.class.getName() + "!");
    }
    substitute.reduceType = substitute.getIntent().getIntExtra("type_reduce_type", 0);
    substitute.reduceId = substitute.getIntent().getStringExtra("type_reduce_id");
    if (null == substitute.reduceId) {
      Log.e("ARouter::", "The field 'mReduceId' is null, in class '" + PromotionListActivity.class.getName() + "!");
    }
    substitute.reduceName = substitute.getIntent().getStringExtra("type_reduce_name");
  }
}
