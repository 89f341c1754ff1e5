/*
 * Declares a Dagger Android subcomponent, with its builder, that injects CartFragment instances.
 */
package com.galnebex.purchase.mall.main.inventory;

import dagger.android.AndroidInjector;

public abstract class CartFragmentModule {

    public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {

        abstract class Builder extends AndroidInjector.Builder<CartFragment> {}

    }
}
