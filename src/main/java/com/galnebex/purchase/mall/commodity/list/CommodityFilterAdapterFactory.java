/*
 * Dagger factory that builds a new CommodityFilterAdapter from a Context. get and
 * createCommodityFilterAdapter take that Context from the stored provider, while the static method
 * takes it as an argument.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommodityFilterAdapterFactory implements Factory {
    private Provider<Context> contextProvider;

    public CommodityFilterAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createCommodityFilterAdapter();
    }

    public CommodityFilterAdapter createCommodityFilterAdapter() {
        // Asks the provider for the Context again on each call rather than holding one.
        return new CommodityFilterAdapter(this.contextProvider.get());
    }

    public static CommodityFilterAdapter newCommodityFilterAdapter(Context context) {
        return new CommodityFilterAdapter(context);
    }
}
