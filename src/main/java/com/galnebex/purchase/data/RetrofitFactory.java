package com.galnebex.purchase.data;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  public RetrofitFactory(javax.inject.Provider<okhttp3.OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  /**
   * Builds a new Retrofit from the current okhttp3.OkHttpClient provider value on every call. A null result from
   * DataModule.createRetrofit throws NullPointerException.
   */
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNull(
        DataModule.createRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(javax.inject.Provider<okhttp3.OkHttpClient>
      clientProvider) {
    return new RetrofitFactory(clientProvider);
  }
}
