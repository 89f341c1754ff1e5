/*
 * Dagger module that declares a subcomponent for injecting InternalAddressFragment through
 * AndroidInjector. The subcomponent's builder extends AndroidInjector.Builder.
 */
package com.galnebex.purchase.mall.address.internal;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {
      InternalAddressFragmentModule.InternalAddressFragmentSubcomponent.class
})
public abstract class InternalAddressFragmentModule {
  @Subcomponent
  public interface InternalAddressFragmentSubcomponent extends AndroidInjector<InternalAddressFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InternalAddressFragment> {
    }
  }
}
