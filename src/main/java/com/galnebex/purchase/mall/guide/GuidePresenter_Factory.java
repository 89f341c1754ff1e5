/*
 * Creates GuidePresenter instances, each with a repository fetched from the provider at that
 * moment. Both get and the factory that create returns go through newGuidePresenter.
 */
package com.galnebex.purchase.mall.guide;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory {
  private final Provider<PurchaseRepository> dataManagerProvider;

  public GuidePresenter_Factory(Provider<PurchaseRepository> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    return newGuidePresenter();
  }

  /**
   * Only wraps the provider; no presenter is built until get is called.
   */
  public static Factory<GuidePresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
    return new GuidePresenter_Factory(dataManagerProvider);
  }

  public GuidePresenter newGuidePresenter() {
    return new GuidePresenter(dataManagerProvider.get());
  }
}
