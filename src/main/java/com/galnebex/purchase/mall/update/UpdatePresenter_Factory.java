/*
 * Supplies UpdatePresenter instances to Dagger, taking a PurchaseRepository from the provider on
 * every get call; create wraps a provider in a new factory.
 */
package com.galnebex.purchase.mall.update;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public UpdatePresenter_Factory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdatePresenter get() {
    return new UpdatePresenter(dataManagerProvider.get());
  }

  public static Factory<UpdatePresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new UpdatePresenter_Factory(dataManagerProvider);
  }
}
