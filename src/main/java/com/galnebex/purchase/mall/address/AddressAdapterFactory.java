/*
 * Builds address-list adapters for dependency injection. Each get() makes a new adapter from the
 * Context the provider supplies at that moment, and the static method builds one from a Context
 * the caller passes in.
 */
package com.galnebex.purchase.mall.address;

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
    return createAddressAdapter();
  }

  public AddressAdapter createAddressAdapter() {
    return new AddressAdapter(contextProvider.get());
  }

  public static AddressAdapter provideAddressAdapter(Context context) {
    return new AddressAdapter(context);
  }
}
