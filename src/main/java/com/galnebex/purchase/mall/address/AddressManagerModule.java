/*
 * Declares the subcomponent and builder types that inject the fragment's dependencies.
 */
package com.galnebex.purchase.mall.address;

import dagger.android.AndroidInjector;

public abstract class AddressManagerModule {
    public interface Subcomponent
            extends AndroidInjector<AddressManagerFragment> {
        abstract class Builder extends AndroidInjector.Builder<AddressManagerFragment> {
        }
    }
}
