/*
 * Pairs an AndroidInjector interface for LoginActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {

  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
