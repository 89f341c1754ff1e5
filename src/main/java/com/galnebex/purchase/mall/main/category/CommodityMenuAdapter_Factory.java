/*
 * Dagger factory for CommodityMenuAdapter: get() delegates to newInstance, which asks the context
 * provider for a Context on every call and builds a fresh adapter, while the static create skips
 * the provider and builds straight from a Context it is given.
 */
package com.galnebex.purchase.mall.main.category;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommodityMenuAdapter_Factory implements Factory<CommodityMenuAdapter> {

    private Provider<Context> contextProvider;

    public CommodityMenuAdapter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommodityMenuAdapter get() {
        return newInstance();
    }

    public CommodityMenuAdapter newInstance() {
        CommodityMenuAdapter commodityMenuAdapter = new CommodityMenuAdapter(contextProvider.get());
        return commodityMenuAdapter;
    }

    public static CommodityMenuAdapter create(Context context) {
        return new CommodityMenuAdapter(context);
    }
}
