/*
 * Dagger factory for the cart presenter. Each get call builds a new presenter from a repository
 * and a Gson taken from their providers at that moment. create wraps a pair of providers in a new
 * factory.
 */
package com.galnebex.purchase.dialog.cart;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityCartPresenterImpl_Factory
    implements Factory<CommodityCartPresenterImpl> {
  private final Provider<PurchaseRepository> dataProvider;

  private final Provider<Gson> gsonProvider;

  public CommodityCartPresenterImpl_Factory(
      Provider<PurchaseRepository> dataProvider, Provider<Gson> gsonProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommodityCartPresenterImpl get() {
    return new CommodityCartPresenterImpl(dataProvider.get(), gsonProvider.get());
  }

  public static Factory<CommodityCartPresenterImpl> create(
      Provider<PurchaseRepository> dataProvider, Provider<Gson> gsonProvider) {
    return new CommodityCartPresenterImpl_Factory(dataProvider, gsonProvider);
  }
}
