/*
 * Lets Dagger build BalancePresenter, whose constructor is package-private. Each get asks the
 * provider for a repository and returns a new presenter, so no instance is cached here.
 */
package com.galnebex.purchase.mall.main.my.balance;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final Provider<PurchaseRepository> provider;

  public BalancePresenter_Factory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  @Override public BalancePresenter get() {
    return newInstance();
  }

  public BalancePresenter newInstance() {
    return new BalancePresenter(provider.get());
  }

  public static Factory<BalancePresenter> create(Provider<PurchaseRepository> provider) {
    return new BalancePresenter_Factory(provider);
  }
}
