/*
 * Dagger factory that builds a SetPayPasswordPresenterImpl from a repository provider. get
 * delegates to createPresenter, and the static create wraps a provider in a new factory.
 */
package com.galnebex.purchase.mall.main.my.paypassword;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetPayPasswordPresenterFactory implements Factory<SetPayPasswordPresenterImpl> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public SetPayPasswordPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetPayPasswordPresenterImpl get() {
    return createPresenter();
  }

  /**
   * Each call reads the provider again and returns a new presenter, so nothing is cached.
   */
  public SetPayPasswordPresenterImpl createPresenter() {
    return new SetPayPasswordPresenterImpl(dataManagerProvider.get());
  }

  public static Factory<SetPayPasswordPresenterImpl> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new SetPayPasswordPresenterFactory(dataManagerProvider);
  }
}
