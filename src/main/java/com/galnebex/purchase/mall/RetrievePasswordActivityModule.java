/*
 * Pairs an AndroidInjector interface for RetrievePasswordActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds that injector from the activity instance it receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.account.retrieve.RetrievePasswordActivity;

import dagger.android.AndroidInjector;

public abstract class RetrievePasswordActivityModule {

  public interface RetrievePasswordActivitySubcomponent extends AndroidInjector<RetrievePasswordActivity> {

    abstract class Builder extends AndroidInjector.Builder<RetrievePasswordActivity> {
    }
  }
}
