package com.galnebex.purchase.dialog.commodity.property;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the adapter with a Context from contextProvider. The provider must be set before get() is
 * called, or createInstance throws.
 */
public final class CommodityPropertyAdapterFactory implements Factory<CommodityPropertyAdapter> {
    private Provider<Context> contextProvider;

    @Override
    public CommodityPropertyAdapter get() {
        return createInstance();
    }

    public CommodityPropertyAdapter createInstance() {
        return new CommodityPropertyAdapter(contextProvider.get());
    }

    /**
     * For callers that already hold a Context, this skips the provider.
     */
    public static CommodityPropertyAdapter create(Context context) {

        return new CommodityPropertyAdapter(context);
    }
}
