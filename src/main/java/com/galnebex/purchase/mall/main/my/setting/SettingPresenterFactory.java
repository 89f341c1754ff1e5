/*
 * Dagger factory that builds a SettingPresenter from a PurchaseRepository provider. Each get()
 * call asks the provider for a repository and returns a new presenter, with no caching here, and
 * create wraps a provider into such a factory.
 */
package com.galnebex.purchase.mall.main.my.setting;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public SettingPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    return new SettingPresenter(dataManagerProvider.get());
  }

  public static Factory<SettingPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new SettingPresenterFactory(dataManagerProvider);
  }
}
