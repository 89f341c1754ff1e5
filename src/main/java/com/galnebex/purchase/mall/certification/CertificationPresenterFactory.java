/*
 * Dagger factory that builds a new CertificationPresenter on every get call, taking the repository
 * from the provider each time. The static create method wraps a provider in a new factory.
 */
package com.galnebex.purchase.mall.certification;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class CertificationPresenterFactory implements Factory<CertificationPresenter> {

    private final Provider<PurchaseRepository> dataManagerProvider;

    public CertificationPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CertificationPresenter get() {
        return createPresenter();
    }

    public static Factory<CertificationPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
        return new CertificationPresenterFactory(dataManagerProvider);
    }

    /**
     * Each call yields a fresh presenter, so instances are shared only if the caller keeps one.
     */
    public CertificationPresenter createPresenter(){
        return new CertificationPresenter(dataManagerProvider.get());
    }
}
