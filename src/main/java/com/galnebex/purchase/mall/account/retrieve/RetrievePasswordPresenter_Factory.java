/*
 * Builds retrieve presenters for Dagger. Each get fetches a repository from the provider and
 * creates a new presenter, so calls do not share an instance.
 */
package com.galnebex.purchase.mall.account.retrieve;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class RetrievePasswordPresenter_Factory implements Factory<RetrievePasswordPresenter> {
  private final Provider<PurchaseRepository> dataProvider;

  public RetrievePasswordPresenter_Factory(Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public RetrievePasswordPresenter get() {
    return createPresenter();
  }

  public RetrievePasswordPresenter createPresenter() {
    return new RetrievePasswordPresenter(
        dataProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<RetrievePasswordPresenter> create(Provider<PurchaseRepository> dataProvider) {    return new RetrievePasswordPresenter_Factory(dataProvider);
  }
}
