/*
 * Builds a CouponPresenterImpl for dependency injection. Each get() creates a new instance from
 * the repository provider and then sets its Gson field, so the presenter is ready to use only
 * after both steps.
 */
package com.galnebex.purchase.dialog.coupon;

import com.google.gson.Gson;
import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponPresenterImpl_Factory implements Factory<CouponPresenterImpl> {
  private final Provider<PurchaseRepository> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  public CouponPresenterImpl_Factory(Provider<PurchaseRepository> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CouponPresenterImpl get() {
    // Constructor injection comes first and field injection second. gson is still null while the
    // constructor runs, so the constructor must not use it.
    CouponPresenterImpl instance = new CouponPresenterImpl(repositoryProvider.get());
    CouponPresenterInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers. No presenter exists until get() is called.
   */
  public static Factory<CouponPresenterImpl> create(
      Provider<PurchaseRepository> repositoryProvider, Provider<Gson> gsonProvider) {
    return new CouponPresenterImpl_Factory(repositoryProvider, gsonProvider);
  }
}
