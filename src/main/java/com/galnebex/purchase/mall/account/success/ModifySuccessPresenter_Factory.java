/*
 * Builds ModifySuccessPresenterImpl instances for Dagger. Each get call asks the provider for a
 * PurchaseRepository and constructs a new presenter, so this factory never reuses an instance.
 * create is the static way to obtain the factory.
 */
package com.galnebex.purchase.mall.account.success;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class ModifySuccessPresenter_Factory implements Factory {

    private final Provider<PurchaseRepository> presenterProvider;

    public ModifySuccessPresenter_Factory(Provider<PurchaseRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return newPresenter();
    }

    public ModifySuccessPresenterImpl newPresenter() {
        ModifySuccessPresenterImpl instance = new ModifySuccessPresenterImpl(presenterProvider.get());
        return instance;
    }

    public static Factory<ModifySuccessPresenterImpl> create(
        Provider<PurchaseRepository> presenterProvider) {
        return new ModifySuccessPresenter_Factory(presenterProvider);
    }
}
