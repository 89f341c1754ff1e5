/*
 * Dagger factory that builds HomePresenter. Each get() constructs a new presenter with the
 * repository from its provider, then assigns the Gson field through HomePresenter_MembersInjector.
 * The providers are read on every call, not cached by this factory.
 */
package com.galnebex.purchase.mall.main.home;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<PurchaseRepository> dataManagerProvider;
  private final Provider<Gson> gsonProvider;

  public HomePresenter_Factory(
    Provider<PurchaseRepository> dataManagerProvider, Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(dataManagerProvider.get());
    // The field is assigned after the constructor returns, so the constructor and attach-time code
    // cannot rely on gson yet.
    HomePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static Factory<HomePresenter> create(
    Provider<PurchaseRepository> dataManagerProvider, Provider<Gson> gsonProvider) {
    return new HomePresenter_Factory(dataManagerProvider, gsonProvider);
  }
}
