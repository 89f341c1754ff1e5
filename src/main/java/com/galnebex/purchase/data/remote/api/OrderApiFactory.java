/*
 * A Dagger factory that builds an OrderApiClient from an injected Retrofit provider.
 */
package com.galnebex.purchase.data.remote.api;

import retrofit2.Retrofit;

public final class OrderApiFactory implements dagger.internal.Factory<OrderApiClient> {

    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public OrderApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OrderApiClient get() {
        // Each get() reads the provider again and builds a new client, so no instance is cached
        // here.
        return new OrderApiClient(retrofitProvider.get());
    }

    public static dagger.internal.Factory<OrderApiClient> create(javax.inject.Provider<Retrofit> retrofitProvider) {
        return new OrderApiFactory(retrofitProvider);
    }
}
