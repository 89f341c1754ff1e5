/*
 * Dagger factory that builds a new cart header adapter on each get call, taking the Context from
 * the provider at that moment. The static method builds an adapter from a Context passed in
 * directly.
 */
package com.galnebex.purchase.dialog.cart;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityCartHeadAdapter_Factory implements Factory<CommodityCartHeadAdapter> {
  private Provider<Context> contextProvider;

  public CommodityCartHeadAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommodityCartHeadAdapter get() {
    return new CommodityCartHeadAdapter(contextProvider.get());
  }

  public static CommodityCartHeadAdapter newCommodityCartHeadAdapter(Context context) {
    return new CommodityCartHeadAdapter(context);
  }
}
