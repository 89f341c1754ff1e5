/*
 * Dagger factory for CartAdapter. Each get() call creates a new adapter from the provider's
 * current Context, and the static provideCartAdapter builds one from a caller-supplied Context
 * without using a provider.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartAdapterFactory implements Factory<CartAdapter> {
    private Provider<Context> contextProvider;

    public CartAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CartAdapter get() {
        return newCartAdapter();
    }

    public CartAdapter newCartAdapter() {
        return new CartAdapter(contextProvider.get());
    }

    public static CartAdapter provideCartAdapter(Context context) {
        return new CartAdapter(context);
    }
}
