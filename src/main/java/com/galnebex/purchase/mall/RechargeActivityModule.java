/*
 * Pairs an AndroidInjector interface for RechargeActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.balance.recharge.RechargeActivity;

import dagger.android.AndroidInjector;

public abstract class RechargeActivityModule {

  public interface RechargeActivitySubcomponent extends AndroidInjector<RechargeActivity> {
    abstract class Builder extends AndroidInjector.Builder<RechargeActivity> {
    }
  }
}
