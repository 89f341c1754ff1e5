/*
 * Declares a Dagger Android subcomponent for injecting BindPhoneActivity, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.account.bind.BindPhoneActivity;

import dagger.android.AndroidInjector;

public abstract class BindPhoneActivityModule {

  public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {
    abstract class BindPhoneActivitySubcomponentBuilder extends AndroidInjector.Builder<BindPhoneActivity> {
    }
  }
}
