/*
 * Dagger factory for CommodityDetailPresenter: get calls provideInstance, which reads the
 * repository provider each time and builds a new presenter; the static create wraps a provider in
 * a new factory typed as Factory.
 */
package com.galnebex.purchase.dialog.commodity;

import com.galnebex.purchase.data.PurchaseRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CommodityDetailPresenterFactory implements Factory<CommodityDetailPresenter> {
  private final Provider<PurchaseRepository> dataSourceProvider;

  @Override
  public CommodityDetailPresenter get() {
    return provideInstance();
  }

  public CommodityDetailPresenterFactory(Provider<PurchaseRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public CommodityDetailPresenter provideInstance() {
    return new CommodityDetailPresenter(dataSourceProvider.get());
  }

  public static Factory<CommodityDetailPresenter> create(Provider<PurchaseRepository> dataSourceProvider) {
    return new CommodityDetailPresenterFactory(dataSourceProvider);
  }
}
