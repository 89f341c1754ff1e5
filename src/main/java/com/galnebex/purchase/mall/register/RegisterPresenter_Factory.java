/*
 * Builds RegisterPresenter instances for Dagger. Each get pulls a PurchaseRepository from the
 * provider and returns a new presenter, and create wraps a provider in this factory.
 */
package com.galnebex.purchase.mall.register;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider<PurchaseRepository> dataProvider;

    public RegisterPresenter_Factory(Provider<PurchaseRepository> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public RegisterPresenter get() {
        // The provider is queried on every call, so each presenter gets whatever repository the
        // provider returns at that moment.
        return new RegisterPresenter(dataProvider.get());
    }

    public static Factory<RegisterPresenter> create(Provider<PurchaseRepository> dataProvider) {
        return new RegisterPresenter_Factory(dataProvider);
    }
}
