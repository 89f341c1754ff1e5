/*
 * Dagger factory that builds TradeDetailPresenterImpl from a repository provider.
 */
package com.galnebex.purchase.mall.main.my.trade;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeDetailPresenterFactory implements Factory<TradeDetailPresenterImpl> {
  private final Provider<PurchaseRepository> repositoryProvider;

  public TradeDetailPresenterFactory(Provider<PurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TradeDetailPresenterImpl get() {
    return createPresenter();
  }

  public TradeDetailPresenterImpl createPresenter() {
    // The repository is fetched from the provider on every creation, so the provider decides
    // whether it is shared.
    return new TradeDetailPresenterImpl(repositoryProvider.get());
  }

  public static Factory<TradeDetailPresenterImpl> create(
      Provider<PurchaseRepository> repositoryProvider) {
    return new TradeDetailPresenterFactory(repositoryProvider);
  }
}
