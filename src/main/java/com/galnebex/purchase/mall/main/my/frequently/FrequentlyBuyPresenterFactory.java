/*
 * Dagger factory for FrequentlyBuyPresenter: get and createPresenter return a new presenter on
 * every call, and create wraps a repository provider in a new factory.
 */
package com.galnebex.purchase.mall.main.my.frequently;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FrequentlyBuyPresenterFactory implements Factory<FrequentlyBuyPresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  @Override
  public FrequentlyBuyPresenter get() {
    return createPresenter();
  }

  public FrequentlyBuyPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Creates a new instance of {@link FrequentlyBuyPresenter}.
   */
  public FrequentlyBuyPresenter createPresenter() {
    // The repository is fetched from the provider at each creation, not once in the constructor.
    return new FrequentlyBuyPresenter(dataManagerProvider.get());
  }

  public static Factory<FrequentlyBuyPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new FrequentlyBuyPresenterFactory(dataManagerProvider);
  }
}
