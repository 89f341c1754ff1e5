/*
 * Dagger factory that yields a new NewSubmitPresenter on every get(), built around whatever
 * PurchaseRepository the injected provider returns at that moment.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSubmitPresenterFactory implements Factory<NewSubmitPresenter> {
  private final Provider<PurchaseRepository> repositoryProvider;

  public NewSubmitPresenterFactory(Provider<PurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewSubmitPresenter get() {
    return createPresenter();
  }

  public NewSubmitPresenter createPresenter() {
    return new NewSubmitPresenter(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory without calling it.
   */
  public static Factory<NewSubmitPresenter> create(Provider<PurchaseRepository> repositoryProvider) {
    return new NewSubmitPresenterFactory(repositoryProvider);
  }
}
