/*
 * Builds the presenter for Dagger from a repository provider. get() delegates to createPresenter,
 * which makes a new presenter each time. create wraps a provider into such a factory.
 */
package com.galnebex.purchase.mall.main.my.authorizationcard;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizationCardListPresenterFactory implements Factory<AuthorizationCardListPresenter> {
  private final Provider<PurchaseRepository> presenterProvider;

  public AuthorizationCardListPresenterFactory(Provider<PurchaseRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthorizationCardListPresenter get() {
    return createPresenter();
  }

  public AuthorizationCardListPresenter createPresenter() {
    // The repository is fetched from the provider on each call rather than kept by the factory.
    return new AuthorizationCardListPresenter(presenterProvider.get());
  }

  public static Factory<AuthorizationCardListPresenter> create(
      Provider<PurchaseRepository> presenterProvider) {
    return new AuthorizationCardListPresenterFactory(presenterProvider);
  }
}
