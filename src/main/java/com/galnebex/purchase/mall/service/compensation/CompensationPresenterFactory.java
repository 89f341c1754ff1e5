/*
 * Dagger factory that builds CompensationPresenterImpl, reading the PurchaseRepository from the
 * given provider each time a presenter is made.
 */
package com.galnebex.purchase.mall.service.compensation;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompensationPresenterFactory implements Factory<CompensationPresenterImpl> {
  private final Provider<PurchaseRepository> dataSourceProvider;

  public CompensationPresenterFactory(Provider<PurchaseRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CompensationPresenterImpl get() {
    return createPresenter();
  }

  /**
   * Nothing is cached here, so every get() returns a new presenter with its own empty form state.
   */
  public CompensationPresenterImpl createPresenter() {
    return new CompensationPresenterImpl(dataSourceProvider.get());
  }

  public static Factory<CompensationPresenterImpl> create(Provider<PurchaseRepository> dataSourceProvider) {
    return new CompensationPresenterFactory(dataSourceProvider);
  }
}
