/*
 * Supplies DailySpikePresenter instances. Each get call builds a new presenter and takes the
 * repository from the provider at that moment, not at construction.
 */
package com.galnebex.purchase.mall.campaign.daily.dailyspike;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailySpikePresenterFactory implements Factory<DailySpikePresenter>  {
    private final Provider<PurchaseRepository> dataManagerProvider;

    public DailySpikePresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override public DailySpikePresenter get() {
        return createPresenter();
    }

    public DailySpikePresenter createPresenter() {
        return new DailySpikePresenter(dataManagerProvider.get());
    }

    /**
     * Only wraps the provider. No repository is requested until get is called.
     */
    public static Factory<DailySpikePresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
        return new DailySpikePresenterFactory(dataManagerProvider);
    }
}
