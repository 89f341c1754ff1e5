/*
 * Builds reset presenters for Dagger. Each get fetches a repository from the provider and creates
 * a new presenter.
 */
package com.galnebex.purchase.mall.account.reset;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<PurchaseRepository> dataProvider;

  public ResetPasswordPresenter_Factory(Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return createPresenter();
  }

  public ResetPasswordPresenter createPresenter() {
    return new ResetPasswordPresenter(
        dataProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<ResetPasswordPresenter> create(Provider<PurchaseRepository> dataProvider) {    return new ResetPasswordPresenter_Factory(dataProvider);
  }
}
