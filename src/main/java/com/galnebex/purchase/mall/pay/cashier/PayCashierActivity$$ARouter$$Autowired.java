/*
 * Fills a PayCashierActivity's mOrderNo and mMoney from the "orderno" and "money" extras of the
 * intent that launched it. It logs an error when a field is left null.
 */
package com.galnebex.purchase.mall.pay.cashier;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayCashierActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCashierActivity substitute = (PayCashierActivity)target;
    substitute.mOrderNo = substitute.getIntent().getStringExtra("orderno");
    if (substitute.mOrderNo == null) {
      Log.e("ARouter::", "The field 'mOrderNo' is null, in class '" + PayCashierActivity.class.getName() + "!");
    }
    // getDoubleExtra falls back to 0.0 when the money extra is absent, and that primitive is boxed
    // into mMoney.
    substitute.mMoney = substitute.getIntent().getDoubleExtra("money", 0.0);
    if (substitute.mMoney == null) {
      Log.e("ARouter::", "The field 'mMoney' is null, in class '" + PayCashierActivity.class.getName() + "!");
    }
  }
}
