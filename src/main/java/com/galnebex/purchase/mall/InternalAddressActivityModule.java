/*
 * Declares a Dagger Android subcomponent that injects InternalAddressActivity, together with an
 * AndroidInjector.Builder subclass that builds it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.address.internal.InternalAddressActivity;

import dagger.android.AndroidInjector;

public abstract class InternalAddressActivityModule {

  public interface InternalAddressActivitySubcomponent extends AndroidInjector<InternalAddressActivity> {
    abstract class InternalAddressActivitySubcomponentBuilder extends AndroidInjector.Builder<InternalAddressActivity> {
    }
  }
}
