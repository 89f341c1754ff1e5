/*
 * Dagger-style factory that builds a new BindPhonePresenter on each get(), taking the repository
 * from the injected provider at that moment.
 */
package com.galnebex.purchase.mall.account.bind;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private final Provider<PurchaseRepository> presenterProvider;

  public BindPhonePresenterFactory(Provider<PurchaseRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return createPresenter();
  }

  /**
   * Wraps the provider in a factory instead of building a presenter directly.
   */
  public static Factory<BindPhonePresenter> create(Provider<PurchaseRepository> presenterProvider) {
    return new BindPhonePresenterFactory(presenterProvider);
  }

  public BindPhonePresenter createPresenter() {
    // The provider is asked once per call; whether it returns the same repository each time
    // depends on that provider.
    return new BindPhonePresenter(presenterProvider.get());
  }
}
