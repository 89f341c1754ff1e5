package com.galnebex.purchase.data.remote.api;

import d.n;

/**
 * Makes a fresh OrderApiClient on every get() and caches nothing, so each call also takes a new
 * value from retrofitProvider.
 */
public final class OrderApiFactory implements dagger.a.c_2<OrderApiClient> {

    private final javax.a.a_2<n> retrofitProvider;

    public OrderApiFactory(javax.a.a_2<n> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OrderApiClient get() {
        return new OrderApiClient(retrofitProvider.get());
    }

    public static dagger.a.c_2<OrderApiClient> create(javax.a.a_2<n> retrofitProvider) {
        return new OrderApiFactory(retrofitProvider);
    }
}
