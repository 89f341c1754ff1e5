/*
 * Declares the Dagger Android subcomponent and builder used to inject a RechargeFragment through
 * AndroidInjector.
 */
package com.galnebex.purchase.mall.main.my.balance.recharge;

public abstract class RechargeFragmentModule {
  public interface RechargeFragmentSubcomponent extends dagger.android.AndroidInjector<RechargeFragment> {
    abstract class RechargeFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Builder<RechargeFragment> {}
  }
}
