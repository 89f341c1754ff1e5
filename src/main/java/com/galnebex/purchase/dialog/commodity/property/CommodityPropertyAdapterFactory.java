/*
 * Dagger factory for CommodityPropertyAdapter. get and createInstance ask the provider for a
 * Context on every call, while the static create method takes the Context directly.
 */
package com.galnebex.purchase.dialog.commodity.property;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the adapter with a Context from contextProvider.
 */
public final class CommodityPropertyAdapterFactory implements Factory<CommodityPropertyAdapter> {
    private Provider<Context> contextProvider;

    public CommodityPropertyAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommodityPropertyAdapter get() {
        return createInstance();
    }

    public CommodityPropertyAdapter createInstance() {
        // Each call builds a new adapter; nothing is cached between calls.
        return new CommodityPropertyAdapter(contextProvider.get());
    }

    public static CommodityPropertyAdapter create(Context context) {

        return new CommodityPropertyAdapter(context);
    }
}
