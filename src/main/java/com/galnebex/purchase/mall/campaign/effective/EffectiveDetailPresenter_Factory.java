/*
 * Supplies presenters by constructing a new EffectiveDetailPresenter on every get(), reading the
 * repository and Gson from their providers at that moment, so provider scoping decides whether
 * instances share them.
 */
package com.galnebex.purchase.mall.campaign.effective;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * @see EffectiveDetailPresenter
 */
public final class EffectiveDetailPresenter_Factory implements Factory<EffectiveDetailPresenter> {
  private final Provider<PurchaseRepository> dataRepoProvider;

  private final Provider<Gson> gsonProvider;

  public EffectiveDetailPresenter_Factory(
      Provider<PurchaseRepository> dataRepoProvider,
      Provider<Gson> gsonProvider) {
    this.dataRepoProvider = dataRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EffectiveDetailPresenter get() {
    return new EffectiveDetailPresenter(dataRepoProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point returning a factory bound to the two providers, equivalent to calling the
   * constructor.
   */
  public static Factory<EffectiveDetailPresenter> create(
      Provider<PurchaseRepository> dataRepoProvider,
      Provider<Gson> gsonProvider) {
    return new EffectiveDetailPresenter_Factory(dataRepoProvider, gsonProvider);
  }
}
