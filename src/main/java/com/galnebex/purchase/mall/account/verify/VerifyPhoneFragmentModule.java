/*
 * Declares the Dagger Android subcomponent that injects VerifyPhoneFragment, with its
 * AndroidInjector.Builder subclass.
 */
package com.galnebex.purchase.mall.account.verify;

import dagger.android.AndroidInjector;

public abstract class VerifyPhoneFragmentModule {

  public interface VerifyPhoneFragmentSubcomponent extends AndroidInjector<VerifyPhoneFragment> {
    abstract class VerifyPhoneFragmentSubcomponentBuilder
        extends AndroidInjector.Builder<VerifyPhoneFragment> {

    }
  }

}
