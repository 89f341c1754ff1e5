/*
 * Declares a Dagger Android subcomponent and builder for injecting the cashier fragment; the class
 * holds no bindings itself.
 */
package com.galnebex.purchase.mall.pay.cashier;

import dagger.android.AndroidInjector;

public abstract class PayCashierModule {

  public interface PayCashierSubcomponent extends AndroidInjector<PayCashierFragment> {
    abstract class PayCashierSubcomponentBuilder extends AndroidInjector.Builder<PayCashierFragment> {}
  }
}
