/*
 * Lets an injector hand RechargeFragment its presenter by setting the field directly.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

public final class RechargeFragmentInjector {
  public static void injectPresenter(RechargeFragment instance, RechargeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
