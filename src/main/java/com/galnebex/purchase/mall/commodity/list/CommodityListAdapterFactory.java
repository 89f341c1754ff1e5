/*
 * Dagger factory that builds a new CommodityListAdapter from a Context. get and
 * createCommodityListAdapter take that Context from the stored provider, while the static method
 * takes it as an argument.
 */
package com.galnebex.purchase.mall.commodity.list;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommodityListAdapterFactory implements Factory {
    private Provider<Context> contextProvider;

    public CommodityListAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createCommodityListAdapter();
    }

    public CommodityListAdapter createCommodityListAdapter() {
        // Asks the provider for the Context again on each call rather than holding one.
        return new CommodityListAdapter(this.contextProvider.get());
    }

    public static CommodityListAdapter newCommodityListAdapter(Context context) {
        return new CommodityListAdapter(context);
    }
}
