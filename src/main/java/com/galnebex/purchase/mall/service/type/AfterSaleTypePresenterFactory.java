/*
 * Dagger factory that creates a new AfterSaleTypePresenterImpl on every get, fetching the
 * repository from its provider each time.
 */
package com.galnebex.purchase.mall.service.type;

import dagger.internal.Factory;

import com.galnebex.purchase.data.PurchaseRepository;

import javax.inject.Provider;

public final class AfterSaleTypePresenterFactory implements Factory<AfterSaleTypePresenterImpl> {
  private final Provider<PurchaseRepository> presenterProvider;

  public AfterSaleTypePresenterFactory(Provider<PurchaseRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AfterSaleTypePresenterImpl get() {
    return new AfterSaleTypePresenterImpl(presenterProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<AfterSaleTypePresenterImpl> create(Provider<PurchaseRepository> presenterProvider) {
    return new AfterSaleTypePresenterFactory(presenterProvider);
  }
}
