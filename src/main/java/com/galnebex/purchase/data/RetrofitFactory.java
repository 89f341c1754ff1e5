package com.galnebex.purchase.data;

import d.n;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<n> {
  private final javax.inject.Provider<okhttp3.x> clientProvider;

  public RetrofitFactory(javax.inject.Provider<okhttp3.x> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public n get() {
    return provideRetrofit();
  }

  /**
   * Builds a new n from the current okhttp3.x provider value on every call. A null result from
   * DataModule.createRetrofit throws NullPointerException.
   */
  public n provideRetrofit() {
    return Preconditions.checkNotNull(
        DataModule.createRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<n> create(javax.inject.Provider<okhttp3.x>
      clientProvider) {
    return new RetrofitFactory(clientProvider);
  }
}
