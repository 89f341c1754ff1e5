/*
 * Declares an Android injector subcomponent for DailySpikeFragment, with a builder based on
 * AndroidInjector.Builder.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import dagger.android.AndroidInjector;

public abstract class DailySpikeModule {

    public interface Subcomponent extends AndroidInjector<DailySpikeFragment> {
        abstract class Builder extends AndroidInjector.Builder<DailySpikeFragment> {
        }
    }
}
