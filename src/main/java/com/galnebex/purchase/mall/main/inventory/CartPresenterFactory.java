/*
 * Builds a new CartPresenter on each get call. The repository from its provider goes to the
 * constructor, then the Gson from its provider is put into the presenter's field through
 * CartPresenterMembersInjector. The static create method only wraps the two providers in a new
 * factory.
 */
package com.galnebex.purchase.mall.main.inventory;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CartPresenter> {
    private final Provider<PurchaseRepository> presenterDataProvider;
    private final Provider<Gson> gsonProvider;
    
    public CartPresenterFactory(Provider<PurchaseRepository> presenterDataProvider, Provider<Gson> gsonProvider) {
        this.presenterDataProvider = presenterDataProvider;
        this.gsonProvider = gsonProvider;
    }
    
    @Override
    public CartPresenter get() {
        return provideInstance();
    }

    public CartPresenter provideInstance() {
        // Construction comes before field injection, so the gson field stays unset until
        // injectGson returns.
        CartPresenter instance = new CartPresenter(presenterDataProvider.get());
        CartPresenterMembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }
    
    public static Factory<CartPresenter> create(Provider<PurchaseRepository> presenterDataProvider, Provider<Gson> gsonProvider) {
        return new CartPresenterFactory(presenterDataProvider, gsonProvider);
    }
    
}
