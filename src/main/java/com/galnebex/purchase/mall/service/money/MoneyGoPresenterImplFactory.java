/*
 * Builds a new MoneyGoPresenterImpl on each get call, taking a repository from the stored provider
 * at that moment; create wraps a provider in such a factory.
 */
package com.galnebex.purchase.mall.service.money;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyGoPresenterImplFactory implements Factory<MoneyGoPresenterImpl> {
    /**
     * Kept as a provider so that the repository lookup waits until a presenter is built.
     */
    private final Provider<PurchaseRepository> repositoryProvider;

    public MoneyGoPresenterImplFactory(Provider<PurchaseRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MoneyGoPresenterImpl get() {
        return newInstance();
    }

    public MoneyGoPresenterImpl newInstance() {
        return new MoneyGoPresenterImpl(repositoryProvider.get());
    }

    public static Factory<MoneyGoPresenterImpl> create(Provider<PurchaseRepository> repositoryProvider) {
        return new MoneyGoPresenterImplFactory(repositoryProvider);
    }
}
