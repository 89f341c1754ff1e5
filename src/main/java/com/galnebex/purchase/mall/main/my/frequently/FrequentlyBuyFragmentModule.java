package com.galnebex.purchase.mall.main.my.frequently;

import dagger.android.AndroidInjector;

/**
 * Declares the Dagger Android injector and its builder type for FrequentlyBuyFragment.
 */
public abstract class FrequentlyBuyFragmentModule {
    public interface Builder extends AndroidInjector<FrequentlyBuyFragment> {
        abstract class BuilderImpl extends AndroidInjector.Builder<FrequentlyBuyFragment> {
        }
    }
}
