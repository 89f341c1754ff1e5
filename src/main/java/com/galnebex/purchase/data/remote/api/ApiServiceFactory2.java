package com.galnebex.purchase.data.remote.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ApiServiceImpl2. It keeps no cached instance, so each get() builds a new
 * service unless the binding's scope caches it.
 */
public final class ApiServiceFactory2 implements Factory<ApiServiceImpl2> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory2(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiServiceImpl2 get() {
        // Delegates to createService, so both entry points build the service the same way.
        return createService();
    }

    public ApiServiceImpl2 createService() {
        // Reads retrofitProvider on every call, so each new service uses whatever Retrofit the provider
        // returns at that moment.
        return new ApiServiceImpl2(retrofitProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory.
     */
    public static Factory<ApiServiceImpl2> create(Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory2(retrofitProvider);
    }
}
