/*
 * Pairs an AndroidInjector interface for RegisterActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity instance.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.register.RegisterActivity;

import dagger.android.AndroidInjector;

public abstract class RegisterActivityModule {

  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
    }
  }
}
