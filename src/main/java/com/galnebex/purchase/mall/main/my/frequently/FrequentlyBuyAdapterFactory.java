/*
 * Dagger factory that builds a new FrequentlyBuyAdapter on each get call, taking the Context from
 * the injected provider; provideAdapter does the same from a Context passed in directly.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FrequentlyBuyAdapterFactory implements Factory<FrequentlyBuyAdapter> {
  private Provider<Context> contextProvider;

  public FrequentlyBuyAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FrequentlyBuyAdapter get() {
    return createAdapter();
  }

  /**
   * Creates a new instance of {@link FrequentlyBuyAdapter}.
   */
  public FrequentlyBuyAdapter createAdapter() {
    // The provider is asked on every call, so each adapter gets whatever Context it returns at
    // that moment.
    return new FrequentlyBuyAdapter(contextProvider.get());
  }

  public static FrequentlyBuyAdapter provideAdapter(Context context) {
    return new FrequentlyBuyAdapter(context);
  }
}
