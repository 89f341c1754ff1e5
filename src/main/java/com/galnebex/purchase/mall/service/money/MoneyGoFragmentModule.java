/*
 * Declares the AndroidInjector subcomponent and its builder for injecting MoneyGoFragment
 * instances.
 */
package com.galnebex.purchase.mall.service.money;

import dagger.android.AndroidInjector;

public abstract class MoneyGoFragmentModule {

    public interface Subcomponent extends AndroidInjector<MoneyGoFragment> {
        abstract class Builder extends AndroidInjector.Builder<MoneyGoFragment> {
        }
    }
}
