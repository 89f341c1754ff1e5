/*
 * Dagger factory for PasswordPresenterImpl: every get or newPresenter call builds a new presenter
 * around the repository the provider returns, and create wraps a provider in such a factory.
 */
package com.galnebex.purchase.dialog.password;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordPresenterFactory implements Factory<PasswordPresenterImpl> {
  private final Provider<PurchaseRepository> dataProvider;

  @Override
  public PasswordPresenterImpl get() {
    return newPresenter();
  }

  public PasswordPresenterFactory(Provider<PurchaseRepository> dataProvider) {

    this.dataProvider = dataProvider;
  }

  public PasswordPresenterImpl newPresenter() {
    // Takes a repository from the provider at each call, not once at construction.
    return new PasswordPresenterImpl(dataProvider.get());
  }

  public static Factory<PasswordPresenterImpl> create(Provider<PurchaseRepository> dataProvider) {
    return new PasswordPresenterFactory(dataProvider);
  }
}
