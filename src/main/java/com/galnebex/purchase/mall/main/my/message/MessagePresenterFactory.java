/*
 * Creates MessagePresenter instances for injection, each built on the repository taken from the
 * provider given to the constructor or to create().
 */
package com.galnebex.purchase.mall.main.my.message;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This provides Presenter (via a factory).
 *
 */
public final class MessagePresenterFactory implements Factory {
  private final Provider<PurchaseRepository> dataManagerProvider;

  @Override public Object get() {
    return newPresenter();
  }

  public MessagePresenterFactory(Provider<PurchaseRepository> provider) {
    this.dataManagerProvider = provider;
  }

  /**
   * Returns a new presenter on every call and fetches the repository from the provider each time.
   */
  public MessagePresenter newPresenter() {
    return new MessagePresenter(dataManagerProvider.get());
  }

  public static Factory<MessagePresenter> create(Provider<PurchaseRepository> paramProvider) {
    return new MessagePresenterFactory(paramProvider);
  }
}
