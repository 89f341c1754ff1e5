/*
 * Dagger factory that builds a new AddressPresenter on each get call, taking the
 * PurchaseRepository from the provider at that moment rather than when the factory is created.
 */
package com.galnebex.purchase.mall.address.internal;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final Provider<PurchaseRepository> provider;

  public AddressPresenterFactory(Provider<PurchaseRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AddressPresenter get() {
    return new AddressPresenter(provider.get());
  }

  public static Factory<AddressPresenter> create(Provider<PurchaseRepository> provider) {
    return new AddressPresenterFactory(provider);
  }
}
