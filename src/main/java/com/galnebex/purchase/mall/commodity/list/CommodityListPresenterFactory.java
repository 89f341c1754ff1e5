/*
 * Dagger-style factory that builds a new CommodityListPresenter on each get call, taking a
 * PurchaseRepository from the held provider at that moment rather than at construction.
 */
package com.galnebex.purchase.mall.commodity.list;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommodityListPresenterFactory implements Factory<CommodityListPresenter> {
  private final Provider<PurchaseRepository> dataProvider;

  public CommodityListPresenterFactory(Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public CommodityListPresenter get() {
    return new CommodityListPresenter(dataProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<CommodityListPresenter> create(Provider<PurchaseRepository> dataProvider) {
    return new CommodityListPresenterFactory(dataProvider);
  }
}
