/*
 * A Dagger factory that builds a new LauncherPresenterImpl on every get, passing it the repository
 * from its provider. create wraps a provider in such a factory.
 */
package com.galnebex.purchase.mall.launcher;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherPresenterFactory implements Factory {
    private final Provider<PurchaseRepository> provider;

    public LauncherPresenterFactory(Provider<PurchaseRepository> provider) {
        this.provider = provider;
    }

    /**
     * The raw Factory interface makes get return Object; the typed instance comes from
     * createPresenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public LauncherPresenterImpl createPresenter() {
        return new LauncherPresenterImpl(provider.get());
    }

    public static Factory<LauncherPresenterImpl> create(Provider<PurchaseRepository> provider) {
        return new LauncherPresenterFactory(provider);
    }
}
