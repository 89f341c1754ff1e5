/*
 * Declares the Dagger Android subcomponent, with its builder, that injects StarFragment.
 */
package com.galnebex.purchase.mall.main.my.star;

import dagger.android.AndroidInjector;

public abstract class StarFragmentModule {

    public interface StarFragmentSubcomponent extends AndroidInjector<StarFragment> {
        abstract class StarFragmentSubcomponentFactory extends AndroidInjector.Builder<StarFragment> {}

    }
}
