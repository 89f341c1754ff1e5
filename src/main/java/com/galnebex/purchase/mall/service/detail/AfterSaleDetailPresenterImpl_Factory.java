/*
 * Builds AfterSaleDetailPresenterImpl for Dagger: each get call creates a new presenter from the
 * current repository and then injects Gson into its field.
 */
package com.galnebex.purchase.mall.service.detail;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AfterSaleDetailPresenterImpl_Factory
        implements Factory<AfterSaleDetailPresenterImpl> {
    private final Provider<PurchaseRepository> dataSourceProvider;

    private final Provider<Gson> gsonProvider;

    public AfterSaleDetailPresenterImpl_Factory(
            Provider<PurchaseRepository> dataSourceProvider,
            Provider<Gson> gsonProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AfterSaleDetailPresenterImpl get() {
        // Gson is not a constructor argument, so it is injected after construction; the
        // presenter's gson field stays null until this line runs.
        AfterSaleDetailPresenterImpl instance = new AfterSaleDetailPresenterImpl(dataSourceProvider.get());
        AfterSaleDetailPresenterImpl_Injector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the two providers; nothing is resolved until get is
     * called.
     */
    public static Factory<AfterSaleDetailPresenterImpl> create(
            Provider<PurchaseRepository> dataSourceProvider,
            Provider<Gson> gsonProvider) {
        return new AfterSaleDetailPresenterImpl_Factory(dataSourceProvider, gsonProvider);
    }
}
