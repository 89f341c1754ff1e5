/*
 * Supplies presenters for dependency injection. Each get() builds a new presenter with a
 * repository taken from the provider, and create wraps a provider in a factory.
 */
package com.galnebex.purchase.mall.address;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressManagerPresenterFactory implements Factory<AddressManagerPresenter> {
  private final Provider<PurchaseRepository> dataRepositoryProvider;

  @Override
  public AddressManagerPresenter get() {
    return newPresenter();
  }

  public AddressManagerPresenterFactory(Provider<PurchaseRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public AddressManagerPresenter newPresenter() {
    // The repository is taken from the provider at each call, not once when the factory is built.
    return new AddressManagerPresenter(dataRepositoryProvider.get());
  }

  public static Factory<AddressManagerPresenter> create(Provider<PurchaseRepository> dataRepositoryProvider) {
    return new AddressManagerPresenterFactory(dataRepositoryProvider);
  }
}
