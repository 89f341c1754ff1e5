/*
 * Builds UserCenterApiImpl instances for dependency injection: get() delegates to createApi(),
 * which resolves the Retrofit provider and constructs a new UserCenterApiImpl on every call, with
 * no caching here.
 */
package com.galnebex.purchase.data.remote.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterApiFactory implements Factory<UserCenterApiImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public UserCenterApiFactory(Provider<Retrofit> paramProvider) {
    this.retrofitProvider = paramProvider;
  }

  @Override
  public UserCenterApiImpl get() {
    return createApi();
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static Factory<UserCenterApiImpl> create(Provider<Retrofit> paramProvider) {
    UserCenterApiFactory factory = new UserCenterApiFactory(paramProvider);
    return factory;
  }

  public UserCenterApiImpl createApi() {
    UserCenterApiImpl userCenterApiImpl = new UserCenterApiImpl(this.retrofitProvider.get());
    return userCenterApiImpl;
  }
}
