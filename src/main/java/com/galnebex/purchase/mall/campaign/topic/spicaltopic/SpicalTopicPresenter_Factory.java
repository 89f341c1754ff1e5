/*
 * Dagger factory for SpicalTopicPresenter. Every get call builds a new presenter with whatever
 * repository the provider supplies at that moment, so nothing is cached here.
 */
package com.galnebex.purchase.mall.campaign.topic.spicaltopic;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpicalTopicPresenter_Factory implements Factory {

    private final Provider<PurchaseRepository> dataManagerProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public SpicalTopicPresenter_Factory(Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public SpicalTopicPresenter createPresenter() {
        return new SpicalTopicPresenter(dataManagerProvider.get());
    }

    /**
     * Static entry point that only wraps the provider; it gives the same result as calling the
     * constructor.
     */
    public static Factory<SpicalTopicPresenter> create(
            Provider<PurchaseRepository> dataManagerProvider) {
        return new SpicalTopicPresenter_Factory(dataManagerProvider);
    }
}
