/*
 * Declares the Dagger Android subcomponent that injects ForeignAddressFragment, with an
 * AndroidInjector.Builder that receives the fragment instance.
 */
package com.galnebex.purchase.mall.address.foreign;

import dagger.android.AndroidInjector;

public abstract class ForeignAddressFragmentModule {
    // Injector for ForeignAddressFragment and its builder
    public interface ForeignAddressFragmentSubcomponent extends AndroidInjector<ForeignAddressFragment> {
        abstract class ForeignAddressFragmentSubcomponentBuilder extends AndroidInjector.Builder<ForeignAddressFragment> {
        }
    }
}
