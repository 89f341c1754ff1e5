/*
 * Produces a new StarTaskDetailPresenterImpl on every get call, fetching the repository from the
 * provider each time. create returns such a factory typed as Factory.
 */
package com.galnebex.purchase.mall.main.my.star.task.detail;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class StarTaskDetailPresenterFactory implements Factory<StarTaskDetailPresenterImpl> {
    private final Provider<PurchaseRepository> dataManagerProvider;

    @Override
    public StarTaskDetailPresenterImpl get() {
        return newPresenter();
    }

    public StarTaskDetailPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * No instance is reused, so each caller gets its own presenter and its own request state.
     */
    public StarTaskDetailPresenterImpl newPresenter() {
        return new StarTaskDetailPresenterImpl(dataManagerProvider.get());
    }

    public static Factory<StarTaskDetailPresenterImpl> create(Provider<PurchaseRepository> dataManagerProvider) {
        return new StarTaskDetailPresenterFactory(dataManagerProvider);
    }
}
