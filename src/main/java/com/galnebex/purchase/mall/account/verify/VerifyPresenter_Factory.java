/*
 * Dagger factory for VerifyPresenter: get and createPresenter each build a new presenter from the
 * repository the provider returns at that moment, so no instance is kept here; create wraps a
 * provider in a new factory.
 */
package com.galnebex.purchase.mall.account.verify;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyPresenter_Factory implements Factory<VerifyPresenter> {
    private final Provider<PurchaseRepository> dataManagerProvider;

    public VerifyPresenter_Factory(Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public VerifyPresenter get() {
        return createPresenter();
    }

    public VerifyPresenter createPresenter() {
        return new VerifyPresenter(dataManagerProvider.get());
    }

    public static Factory<VerifyPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
        return new VerifyPresenter_Factory(dataManagerProvider);
    }
}
