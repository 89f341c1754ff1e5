/*
 * Builds presenters for Dagger. Each get asks the repository provider for an instance and
 * constructs a fresh presenter, so this factory never shares presenters.
 */
package com.galnebex.purchase.mall.pay.cashier;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCashierPresenterFactory implements Factory<PayCashierPresenterImpl> {
  private final Provider<PurchaseRepository> provider;

  public PayCashierPresenterFactory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public PayCashierPresenterImpl get() {
    return newInstance();
  }

  public PayCashierPresenterImpl newInstance() {
    return new PayCashierPresenterImpl(
        provider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is resolved only when get runs.
   */
  public static Factory<PayCashierPresenterImpl> create(Provider<PurchaseRepository> provider) {
    return new PayCashierPresenterFactory(provider);
  }
}
