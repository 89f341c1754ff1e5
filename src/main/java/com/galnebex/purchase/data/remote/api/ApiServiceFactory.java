/*
 * Supplies ApiServiceImpl instances to a Dagger graph: get and createService each take a Retrofit
 * from the stored provider and build a new ApiServiceImpl, so every call yields a separate
 * instance.
 */
package com.galnebex.purchase.data.remote.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
    private final Provider<Retrofit> serviceProvider;

    @Override
    public Object get() {
        return createService();
    }

    public ApiServiceFactory(Provider<Retrofit> provider) {
        this.serviceProvider = provider;
    }

    public static Factory<ApiServiceImpl> create(Provider<Retrofit> provider) {
        return new ApiServiceFactory(provider);
    }

    public ApiServiceImpl createService() {
        return new ApiServiceImpl(this.serviceProvider.get());
    }
}
