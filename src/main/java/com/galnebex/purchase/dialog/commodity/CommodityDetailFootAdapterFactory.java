/*
 * Dagger factory for the foot adapter: get delegates to create, which reads the Context provider
 * on every call, so each get builds a new CommodityDetaiFootAdapter; newInstance builds one from a
 * Context it is given.
 */
package com.galnebex.purchase.dialog.commodity;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CommodityDetailFootAdapterFactory implements Factory<CommodityDetaiFootAdapter> {
  private Provider<Context> contextProvider;

  public CommodityDetailFootAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommodityDetaiFootAdapter get() {
    return create();
  }

  public CommodityDetaiFootAdapter create() {
    return new CommodityDetaiFootAdapter(contextProvider.get());
  }

  public static CommodityDetaiFootAdapter newInstance(Context context) {
    return new CommodityDetaiFootAdapter(context);
  }
}
