/*
 * Declares the Dagger AndroidInjector subcomponent and builder through which CompensationFragment
 * instances receive their dependencies.
 */
package com.galnebex.purchase.mall.service.compensation;

import dagger.android.AndroidInjector;

public abstract class CompensationModule {

    public interface CompensationFragmentSubcomponent extends AndroidInjector<CompensationFragment> {
        abstract class Builder extends AndroidInjector.Builder<CompensationFragment> {}
    }
}
