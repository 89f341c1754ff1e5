/*
 * Lets Dagger build presenters: create wraps a repository provider in this factory.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

/**
 * Each get() builds a new presenter, taking the repository from the provider at that moment.
 */
public final class EffectiveListPresenterImpl_Factory implements Factory<EffectiveListPresenterImpl> {
  private final Provider<PurchaseRepository> mRepositoryProvider;

  public EffectiveListPresenterImpl_Factory(Provider<PurchaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public EffectiveListPresenterImpl get() {
    // The presenter's constructor is package-private, so this factory must stay in the same
    // package.
    return new EffectiveListPresenterImpl(mRepositoryProvider.get());
  }

  /**
   * Returns the factory under the Factory interface, so callers see only get.
   */
  public static Factory<EffectiveListPresenterImpl> create(
      Provider<PurchaseRepository> mRepositoryProvider) {
    return new EffectiveListPresenterImpl_Factory(mRepositoryProvider);
  }
}
