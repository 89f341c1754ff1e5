/*
 * Dagger factory that builds a new LoginPresenterImpl on each get(), taking the repository from
 * the provider at that moment rather than at construction.
 */
package com.galnebex.purchase.mall.login;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * dagger factory for {@link LoginPresenterImpl}
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenterImpl> {

  private final Provider<PurchaseRepository> userDataProvider;

  public LoginPresenter_Factory(Provider<PurchaseRepository> userDataProvider) {
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // No caching: two calls give two presenters, each with whatever repository the provider
    // returns then.
    return new LoginPresenterImpl(userDataProvider.get());
  }

  public static Factory<LoginPresenterImpl> create(Provider<PurchaseRepository> userDataProvider) {
    return new LoginPresenter_Factory(userDataProvider);
  }
}
