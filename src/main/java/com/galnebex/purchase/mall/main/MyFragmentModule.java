/*
 * Declares a Dagger Android subcomponent that injects MyFragment, with a nested builder extending
 * AndroidInjector.Builder; the enclosing abstract class holds nothing else.
 */
package com.galnebex.purchase.mall.main;

import com.galnebex.purchase.mall.main.my.MyFragment;

import dagger.android.AndroidInjector;

/**
 * {@link MyFragment} 的子组件
 *
 */


public abstract class MyFragmentModule {

    public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment> {

        abstract class MyFragmentSubcomponentBuilder extends AndroidInjector.Builder<MyFragment> {

        }
    }

}
