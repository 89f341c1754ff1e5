/*
 * Dagger factory that builds a new PayFailPresenter on every get(), taking the repository from its
 * provider at that moment rather than when the factory is made.
 */
package com.galnebex.purchase.mall.pay.fail;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFailPresenter_Factory implements Factory<PayFailPresenter> {
  private final Provider<PurchaseRepository> dataRepositoryProvider;

  public PayFailPresenter_Factory(Provider<PurchaseRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public PayFailPresenter get() {
    return new PayFailPresenter(dataRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static creator.
   */
  public static Factory<PayFailPresenter> create(Provider<PurchaseRepository> dataRepositoryProvider) {
    return new PayFailPresenter_Factory(dataRepositoryProvider);
  }
}
