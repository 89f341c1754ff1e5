/*
 * Dagger factory that builds EffectiveMyPresenterImpl on demand. Each get call creates a new
 * presenter and takes the repository from the provider at that moment, so this factory keeps no
 * presenter instance. create is the static entry point that wraps a provider.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class EffectiveMyPresenterImpl_Factory implements Factory<EffectiveMyPresenterImpl> {
  private final Provider<PurchaseRepository> mRepositoryProvider;

  public EffectiveMyPresenterImpl_Factory(Provider<PurchaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public EffectiveMyPresenterImpl get() {
    return new EffectiveMyPresenterImpl(mRepositoryProvider.get());
  }

  public static Factory<EffectiveMyPresenterImpl> create(
      Provider<PurchaseRepository> mRepositoryProvider) {
    return new EffectiveMyPresenterImpl_Factory(mRepositoryProvider);
  }
}
