/*
 * Builds an AfterSalePresenter from a repository provider. Each get or newPresenter call asks the
 * provider for a repository and returns a new presenter. The static create method wraps a provider
 * in a factory.
 */
package com.galnebex.purchase.mall.service.list;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AfterSalePresenterFactory implements Factory {

    private final Provider<PurchaseRepository> dataManager;

    @Override
    public Object get() {
        return newPresenter();
    }

    public AfterSalePresenterFactory(Provider<PurchaseRepository> dataManager) {
        this.dataManager = dataManager;
    }

    public AfterSalePresenter newPresenter() {
        return new AfterSalePresenter(dataManager.get());
    }

    public static Factory<AfterSalePresenter> create(Provider<PurchaseRepository> dataManager) {
        return new AfterSalePresenterFactory(dataManager);
    }
}
