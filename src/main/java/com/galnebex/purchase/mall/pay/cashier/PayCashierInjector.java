/*
 * Sets the fragment's presenter field; any object of another type throws ClassCastException.
 */
package com.galnebex.purchase.mall.pay.cashier;

public final class PayCashierInjector {

  public static void inject(PayCashierFragment fragment, Object presenter) {
    fragment.presenter = (PayCashierContract.PayCashierPresenter) presenter;
  }
}
