/*
 * Declares the subcomponent whose builder creates AndroidInjector instances for
 * LogisticsDetailFragment.
 */
package com.galnebex.purchase.mall.order.logistics;

import dagger.android.AndroidInjector;

public abstract class LogisticsDetailFragmentModule {

    public interface LogisticsDetailFragmentSubcomponent extends AndroidInjector<LogisticsDetailFragment> {
        abstract class Builder extends AndroidInjector.Builder<LogisticsDetailFragment> {
        }
    }
}
