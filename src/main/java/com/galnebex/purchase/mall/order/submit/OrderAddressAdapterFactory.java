/*
 * Supplies OrderAddressAdapter instances to Dagger. get delegates to newOrderAddressAdapter, which
 * builds a new adapter from the Context the provider returns at that moment, while the static
 * method builds one from a Context passed in directly.
 */
package com.galnebex.purchase.mall.order.submit;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderAddressAdapterFactory implements Factory {
  private Provider<Context> contextProvider;

  public OrderAddressAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newOrderAddressAdapter();
  }

  public OrderAddressAdapter newOrderAddressAdapter() {
    return new OrderAddressAdapter(contextProvider.get());
  }

  public static OrderAddressAdapter provideOrderAddressAdapter(Context context) {
    return new OrderAddressAdapter(context);
  }
}
