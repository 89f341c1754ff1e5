/*
 * Supplies TopicPresenter instances for dependency injection: each get() builds a new presenter
 * around whatever repository the provider returns at that moment, so the factory holds no
 * presenter state.
 */
package com.galnebex.purchase.mall.campaign.topic;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicPresenterFactory implements Factory<TopicPresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public TopicPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TopicPresenter get() {
    return new TopicPresenter(dataManagerProvider.get());
  }

  public static Factory<TopicPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new TopicPresenterFactory(dataManagerProvider);
  }
}
