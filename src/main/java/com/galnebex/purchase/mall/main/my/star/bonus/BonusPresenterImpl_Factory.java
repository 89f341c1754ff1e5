/*
 * Builds BonusPresenterImpl instances for Dagger and takes the repository from the provider each
 * time. Each get call creates a new presenter.
 */
package com.galnebex.purchase.mall.main.my.star.bonus;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusPresenterImpl_Factory implements Factory {
  private final Provider<PurchaseRepository> dataManagerProvider;

  @Override
  public Object get() {
    // The raw Factory type makes get return Object. Callers receive a new BonusPresenterImpl.
    return newInstance();
  }

  public BonusPresenterImpl_Factory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public BonusPresenterImpl newInstance() {
    // The provider is queried for every new presenter, so its scoping decides whether presenters
    // share one repository.
    return new BonusPresenterImpl(dataManagerProvider.get());
  }

  public static Factory<BonusPresenterImpl> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new BonusPresenterImpl_Factory(dataManagerProvider);
  }
}
