/*
 * Dagger factory that builds a new PayResultPresenter on every get(), taking the repository from
 * its provider at each call; the static create method wraps a given provider in a new factory.
 */
package com.galnebex.purchase.mall.pay.result;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  private final Provider<PurchaseRepository> dataRepositoryProvider;

  public PayResultPresenter_Factory(Provider<PurchaseRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public PayResultPresenter get() {
    return new PayResultPresenter(dataRepositoryProvider.get());
  }

  public static Factory<PayResultPresenter> create(Provider<PurchaseRepository> dataRepositoryProvider) {
    return new PayResultPresenter_Factory(dataRepositoryProvider);
  }
}
