/*
 * Dagger factory for StarPresenterImpl. Each get() pulls a PurchaseRepository from the provider
 * and builds a new presenter, with no caching here, and create wraps a provider into such a
 * factory.
 */
package com.galnebex.purchase.mall.main.my.star;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StarPresenterImpl_Factory implements Factory<StarPresenterImpl> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public StarPresenterImpl_Factory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StarPresenterImpl get() {
    return new StarPresenterImpl(dataManagerProvider.get());
  }

  public static Factory<StarPresenterImpl> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new StarPresenterImpl_Factory(dataManagerProvider);
  }
}
