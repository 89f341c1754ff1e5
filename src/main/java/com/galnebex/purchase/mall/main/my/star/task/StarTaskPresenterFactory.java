/*
 * Builds a new StarTaskPresenterImpl on every get call, taking the repository from the provider at
 * that moment. create returns such a factory typed as Factory.
 */
package com.galnebex.purchase.mall.main.my.star.task;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class StarTaskPresenterFactory implements Factory<StarTaskPresenterImpl> {
    private final Provider<PurchaseRepository> dataManagerProvider;

    @Override
    public StarTaskPresenterImpl get() {
        return newPresenter();
    }

    public StarTaskPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * No instance is reused: each call returns a fresh presenter whose task id starts at 0.
     */
    public StarTaskPresenterImpl newPresenter() {
        return new StarTaskPresenterImpl(dataManagerProvider.get());
    }

    public static Factory<StarTaskPresenterImpl> create(Provider<PurchaseRepository> dataManagerProvider) {
        return new StarTaskPresenterFactory(dataManagerProvider);
    }
}
