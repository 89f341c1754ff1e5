/*
 * Declares a Dagger Android subcomponent that injects HomeFragment, with a nested builder
 * extending AndroidInjector.Builder; the enclosing abstract class holds nothing else.
 */
package com.galnebex.purchase.mall.main;

import com.galnebex.purchase.mall.main.home.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * {@link HomeFragment} 的子组件
 *
 */
public abstract class HomeFragmentModule {

    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        abstract class HomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeFragment> {

        }
    }

}
