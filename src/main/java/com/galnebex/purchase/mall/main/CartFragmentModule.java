/*
 * Declares a Dagger Android subcomponent that injects CartFragment, with a nested builder
 * extending AndroidInjector.Builder; the enclosing abstract class holds nothing else.
 */
package com.galnebex.purchase.mall.main;

import com.galnebex.purchase.mall.main.inventory.CartFragment;

import dagger.android.AndroidInjector;

/**
 * {@link CartFragment} 的子组件
 *
 */


public abstract class CartFragmentModule {

    public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {

        abstract class CartFragmentSubcomponentBuilder extends AndroidInjector.Builder<CartFragment> {

        }
    }

}
