/*
 * Dagger factory that builds a new CommodityDetailPresenter on each get(), taking the repository
 * from the injected provider at that moment; create wraps a provider in a new factory.
 */
package com.galnebex.purchase.mall.main.inventory.promotion;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityDetailPresenter_Factory implements Factory<CommodityDetailPresenter> {
  private final Provider<PurchaseRepository> dataProvider;

  public CommodityDetailPresenter_Factory(Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public CommodityDetailPresenter get() {
    return new CommodityDetailPresenter(dataProvider.get());
  }

  public static Factory<CommodityDetailPresenter> create(Provider<PurchaseRepository> dataProvider) {
    return new CommodityDetailPresenter_Factory(dataProvider);
  }
}
