/*
 * Dagger factory for the option adapter: get delegates to create, which fetches a Context from the
 * provider each time, so every get returns a new CommodityDetailOptionAdapter; newInstance takes a
 * Context directly.
 */
package com.galnebex.purchase.dialog.commodity;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CommodityDetailOptionAdapterFactory
        implements Factory<CommodityDetailOptionAdapter> {
  private Provider<Context> contextProvider;

  public CommodityDetailOptionAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommodityDetailOptionAdapter get() {
    return create();
  }

  public CommodityDetailOptionAdapter create() {
    return new CommodityDetailOptionAdapter(contextProvider.get());
  }

  public static CommodityDetailOptionAdapter newInstance(Context context) {
    return new CommodityDetailOptionAdapter(context);
  }
}
