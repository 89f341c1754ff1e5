/*
 * Fills a PayCashierFragment's mOrderNo and mMoney from the "orderno" and "money" keys of its
 * argument Bundle. It logs an error when a field is left null.
 */
package com.galnebex.purchase.mall.pay.cashier;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayCashierFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCashierFragment substitute = (PayCashierFragment)target;
    substitute.mOrderNo = substitute.getArguments().getString("orderno");
    if (substitute.mOrderNo == null) {
      Log.e("ARouter::", "The field 'mOrderNo' is null, in class '" + PayCashierFragment.class.getName() + "!");
    }
    // Bundle.getDouble returns 0.0 for an absent key, and that primitive is boxed into mMoney.
    substitute.mMoney = substitute.getArguments().getDouble("money");
    if (substitute.mMoney == null) {
      Log.e("ARouter::", "The field 'mMoney' is null, in class '" + PayCashierFragment.class.getName() + "!");
    }
  }
}
