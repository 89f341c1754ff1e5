/*
 * Declares a Dagger Android subcomponent that injects BindPhoneFragment, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall.account.bind;

import dagger.android.AndroidInjector;

public abstract class BindPhoneFragmentModule {

  public interface BindPhoneFragmentSubcomponent extends AndroidInjector<BindPhoneFragment> {

    abstract class BindPhoneFragmentSubcomponentBuilder extends AndroidInjector.Builder<BindPhoneFragment> {
    }
  }
}
