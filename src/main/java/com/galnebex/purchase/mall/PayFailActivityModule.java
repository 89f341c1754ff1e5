/*
 * Pairs an AndroidInjector interface for PayFailActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.pay.fail.PayFailActivity;

import dagger.android.AndroidInjector;

public abstract class PayFailActivityModule {

  public interface PayFailActivitySubcomponent extends AndroidInjector<PayFailActivity> {
    abstract class Builder extends AndroidInjector.Builder<PayFailActivity> {
    }
  }
}
