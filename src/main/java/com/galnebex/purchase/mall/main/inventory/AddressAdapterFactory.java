/*
 * Builds AddressAdapter instances for Dagger. get() and newAddressAdapter() create a new adapter
 * on each call from the Context the provider returns, and the static method builds one from a
 * Context passed in directly.
 */
package com.galnebex.purchase.mall.main.inventory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressAdapterFactory implements Factory<AddressAdapter> {
    private Provider<Context> contextProvider;

    public AddressAdapterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AddressAdapter get() {
        return newAddressAdapter();
    }

    public AddressAdapter newAddressAdapter() {
        return new AddressAdapter(contextProvider.get());
    }

    public static AddressAdapter provideAddressAdapter(Context context) {
        return new AddressAdapter(context);
    }
}
