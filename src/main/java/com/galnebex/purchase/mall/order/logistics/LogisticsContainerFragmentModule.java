/*
 * Declares the injector subcomponent whose builder creates AndroidInjector instances that inject
 * LogisticsContainerFragment.
 */
package com.galnebex.purchase.mall.order.logistics;

import dagger.android.AndroidInjector;

public abstract class LogisticsContainerFragmentModule {

    public interface LogisticsContainerFragmentSubcomponent extends AndroidInjector<LogisticsContainerFragment> {
        abstract class Builder extends AndroidInjector.Builder<LogisticsContainerFragment> {
        }
    }

}
