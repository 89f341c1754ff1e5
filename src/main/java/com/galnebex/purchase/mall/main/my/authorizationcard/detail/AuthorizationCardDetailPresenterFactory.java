/*
 * Dagger factory that builds a new AuthorizationCardDetailPresenter on each get, taking the
 * repository from the provider at that moment rather than when the factory is created.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard.detail;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizationCardDetailPresenterFactory implements Factory<AuthorizationCardDetailPresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public AuthorizationCardDetailPresenterFactory(
      Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AuthorizationCardDetailPresenter get() {
    return createPresenter();
  }

  /**
   * Same as the constructor, but returned as the Factory interface type.
   */
  public static Factory<AuthorizationCardDetailPresenter> create(
      Provider<PurchaseRepository> dataManagerProvider) {
    return new AuthorizationCardDetailPresenterFactory(dataManagerProvider);
  }

  public AuthorizationCardDetailPresenter createPresenter() {
    return new AuthorizationCardDetailPresenter(dataManagerProvider.get());
  }
}
