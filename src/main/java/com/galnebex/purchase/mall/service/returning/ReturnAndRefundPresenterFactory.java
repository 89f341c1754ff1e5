/*
 * Dagger factory that builds a fresh ReturnAndRefundPresenter on each get, pulling the repository
 * from the provider at that moment rather than at construction.
 */
package com.galnebex.purchase.mall.service.returning;

import dagger.internal.Factory;

import com.galnebex.purchase.data.PurchaseRepository;

import javax.inject.Provider;

public final class ReturnAndRefundPresenterFactory implements Factory<ReturnAndRefundPresenter> {
  private final Provider<PurchaseRepository> presenterProvider;

  public ReturnAndRefundPresenterFactory(Provider<PurchaseRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReturnAndRefundPresenter get() {
    return new ReturnAndRefundPresenter(presenterProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ReturnAndRefundPresenter> create(Provider<PurchaseRepository> presenterProvider) {
    return new ReturnAndRefundPresenterFactory(presenterProvider);
  }
}
