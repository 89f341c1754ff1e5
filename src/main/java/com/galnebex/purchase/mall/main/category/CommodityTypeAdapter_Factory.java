/*
 * Dagger factory for CommodityTypeAdapter: each get() goes through newInstance, pulling a Context
 * from the provider and returning a new adapter, and the static create builds one directly from a
 * Context passed in, with no provider involved.
 */
package com.galnebex.purchase.mall.main.category;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommodityTypeAdapter_Factory implements Factory<CommodityTypeAdapter> {

    private Provider<Context> contextProvider;

    public CommodityTypeAdapter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommodityTypeAdapter get() {
        return newInstance();
    }

    public CommodityTypeAdapter newInstance() {
        CommodityTypeAdapter commodityTypeAdapter = new CommodityTypeAdapter(contextProvider.get());
        return commodityTypeAdapter;
    }

    public static CommodityTypeAdapter create(Context context) {
        return new CommodityTypeAdapter(context);
    }
}
