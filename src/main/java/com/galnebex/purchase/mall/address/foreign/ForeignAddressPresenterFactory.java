/*
 * Dagger factory that builds a new ForeignAddressPresenter on each get call. It asks its provider
 * for a repository each time, and the static create method wraps a provider in such a factory.
 */
package com.galnebex.purchase.mall.address.foreign;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class ForeignAddressPresenterFactory implements Factory<ForeignAddressPresenter> {
  private final Provider<PurchaseRepository> dataProvider;

  public ForeignAddressPresenterFactory(Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public ForeignAddressPresenter get() {
    return new ForeignAddressPresenter(dataProvider.get());
  }

  public static Factory<ForeignAddressPresenter> create(Provider<PurchaseRepository> dataProvider) {
    return new ForeignAddressPresenterFactory(dataProvider);
  }
}
