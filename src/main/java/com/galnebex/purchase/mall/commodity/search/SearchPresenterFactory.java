/*
 * Dagger factory that builds a new SearchPresenter on every get(), reading the repository from its
 * provider at that moment. The static create method returns the same factory typed as Factory.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<PurchaseRepository> dataProvider;

  @Override public SearchPresenter get() {
    return createPresenter();
  }

  public SearchPresenterFactory(Provider<PurchaseRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public SearchPresenter createPresenter() {
    return new SearchPresenter(dataProvider.get());
  }

  public static Factory<SearchPresenter> create(Provider<PurchaseRepository> dataProvider) {
    return new SearchPresenterFactory(dataProvider);
  }
}
