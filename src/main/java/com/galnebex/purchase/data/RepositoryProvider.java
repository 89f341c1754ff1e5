/*
 * Dagger factory that assembles a PurchaseRepository from six ApiService providers plus the
 * database, Gson and the handle from WXAPIFactory. The providers are stored at construction but
 * asked for values only inside newInstance, so every get resolves all nine dependencies again and
 * builds a new repository. Because the six service providers share one type, they are matched to
 * the repository's constructor purely by position.
 */
package com.galnebex.purchase.data;

import com.galnebex.purchase.data.database.AppDatabase;
import com.galnebex.purchase.data.api.ApiService;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory<PurchaseRepository> {
  /**
   * Numbered 1 to 6 to mirror the order of the six ApiService parameters of the PurchaseRepository
   * constructor.
   */
  private final Provider<ApiService> repositoryProvider1;
  private final Provider<ApiService> repositoryProvider2;

  private final Provider<ApiService> repositoryProvider3;

  private final Provider<ApiService> repositoryProvider4;

  private final Provider<ApiService> repositoryProvider5;
  private final Provider<ApiService> repositoryProvider6;
  private final Provider<AppDatabase> databaseProvider;


  public RepositoryProvider(
      Provider<ApiService> repositoryProvider1,
      Provider<ApiService> repositoryProvider2,
      Provider<ApiService> repositoryProvider3,
      Provider<ApiService> repositoryProvider4,
      Provider<ApiService> repositoryProvider5,
      Provider<ApiService> repositoryProvider6,
      Provider<AppDatabase> databaseProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<IWXAPI> wxApiProvider) {
    this.repositoryProvider1 = repositoryProvider1;
    this.repositoryProvider2 = repositoryProvider2;
    this.repositoryProvider3 = repositoryProvider3;
    this.repositoryProvider4 = repositoryProvider4;
    this.repositoryProvider5 = repositoryProvider5;
    this.repositoryProvider6 = repositoryProvider6;
    this.databaseProvider = databaseProvider;
    this.gsonProvider = gsonProvider;
    this.wxApiProvider = wxApiProvider;
  }

  /**
   * Declared after the constructor, but still final and set there like the fields above.
   */
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<IWXAPI> wxApiProvider;

  @Override
  public PurchaseRepository get() {
    return newInstance();
  }

  public PurchaseRepository newInstance() {
    // Argument order must match the constructor exactly. Swapping two ApiService providers would
    // still compile but would hand the wrong service to the repository.
    return new PurchaseRepository(
        repositoryProvider1.get(),
        repositoryProvider2.get(),
        repositoryProvider3.get(),
        repositoryProvider4.get(),
        repositoryProvider5.get(),
        repositoryProvider6.get(),
        databaseProvider.get(),
        gsonProvider.get(),
        wxApiProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it forwards the same nine providers in
   * the same order.
   */
  public static Factory<PurchaseRepository> create(
      Provider<ApiService> repositoryProvider1,
      Provider<ApiService> repositoryProvider2,
        Provider<ApiService> repositoryProvider3,
      Provider<ApiService> repositoryProvider4,
      Provider<ApiService> repositoryProvider5,
      Provider<ApiService> repositoryProvider6,
      Provider<AppDatabase> databaseProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<IWXAPI> wxApiProvider) {
    return new RepositoryProvider(repositoryProvider1, repositoryProvider2,repositoryProvider3, repositoryProvider4,repositoryProvider5,
            repositoryProvider6,databaseProvider,gsonProvider,wxApiProvider);
  }
}
