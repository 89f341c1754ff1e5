/*
 * Dagger factory that builds a new PurchaseApiImpl from the Retrofit its Provider supplies, each
 * time get() is called.
 */
package com.galnebex.purchase.data.remote.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseApiImpl_Factory implements Factory<PurchaseApiImpl> {
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public PurchaseApiImpl get() {
        return createApiImpl();
    }

    public PurchaseApiImpl_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public PurchaseApiImpl createApiImpl() {
        // The provider is queried on every call, and no instance is cached here.
        return new PurchaseApiImpl(retrofitProvider.get());
    }

    public static Factory<PurchaseApiImpl> create(Provider<Retrofit> retrofitProvider) {
        return new PurchaseApiImpl_Factory(retrofitProvider);
    }
}
