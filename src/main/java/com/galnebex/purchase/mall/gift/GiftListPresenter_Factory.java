/*
 * Builds GiftListPresenter for Dagger. Each get() asks the providers for a repository and a Gson,
 * constructs the presenter with the repository, then injects the Gson into its field.
 */
package com.galnebex.purchase.mall.gift;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftListPresenter_Factory
    implements Factory<GiftListPresenter> {
  private final Provider<PurchaseRepository> dataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public GiftListPresenter_Factory(
      Provider<PurchaseRepository> dataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GiftListPresenter get() {
    // Gson is assigned only after the constructor returns, so the constructor cannot use it.
    GiftListPresenter instance = new GiftListPresenter(dataSourceProvider.get());
    GiftListPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static Factory<GiftListPresenter> create(
      Provider<PurchaseRepository> dataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new GiftListPresenter_Factory(dataSourceProvider, gsonProvider);
  }
}
