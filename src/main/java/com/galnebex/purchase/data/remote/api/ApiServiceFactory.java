package com.galnebex.purchase.data.remote.api;

import d.n;

import dagger.a.c_2;

import javax.a.a_2;

public final class ApiServiceFactory implements c_2 {
    private final a_2<n> serviceProvider;

    @Override
    public Object get() {
        return createService();
    }

    public ApiServiceFactory(a_2<n> provider) {
        this.serviceProvider = provider;
    }

    public static c_2<ApiServiceImpl> create(a_2<n> provider) {
        return new ApiServiceFactory(provider);
    }

    /**
     * Each call builds a new ApiServiceImpl from the provider's current value; no instance is
     * cached here.
     */
    public ApiServiceImpl createService() {
        return new ApiServiceImpl(this.serviceProvider.get());
    }
}
