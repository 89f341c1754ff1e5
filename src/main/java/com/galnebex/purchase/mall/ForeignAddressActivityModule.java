/*
 * Declares a Dagger Android subcomponent that injects ForeignAddressActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.address.foreign.ForeignAddressActivity;

import dagger.android.AndroidInjector;

public abstract class ForeignAddressActivityModule {

  public interface ForeignAddressActivitySubcomponent extends AndroidInjector<ForeignAddressActivity> {
    abstract class ForeignAddressActivitySubcomponentBuilder extends AndroidInjector.Builder<ForeignAddressActivity> {
    }
  }
}
