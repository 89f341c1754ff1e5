/*
 * Dagger factory that builds a new CommodityDetailPresenter on each get call, taking the
 * repository and Gson from their providers at that moment.
 */
package com.galnebex.purchase.mall.commodity.detail;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommodityDetailPresenterFactory implements Factory<CommodityDetailPresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CommodityDetailPresenterFactory(
      Provider<PurchaseRepository> dataManagerProvider, Provider<Gson> gsonProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommodityDetailPresenter get() {
    return provideInstance();
  }

  public CommodityDetailPresenter provideInstance() {
    return new CommodityDetailPresenter(dataManagerProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the two providers; no presenter is built until get is called.
   */
  public static Factory<CommodityDetailPresenter> create(
      Provider<PurchaseRepository> dataManagerProvider, Provider<Gson> gsonProvider) {

    return new CommodityDetailPresenterFactory(dataManagerProvider, gsonProvider);
  }
}
