package com.galnebex.purchase.data.remote.api;

import d.n;

import dagger.a.Factory;

import javax.a.Provider;

/**
 * Builds a new UserCenterApiImpl on every get, and no instance is cached here.
 */
public final class UserCenterApiFactory implements Factory<UserCenterApiImpl> {
  private final Provider<n> retrofitProvider;

  public UserCenterApiFactory(Provider<n> paramProvider) {
    this.retrofitProvider = paramProvider;
  }

  @Override
  public UserCenterApiImpl get() {
    return createApi();
  }

  /**
   * Only stores the provider, which is not queried until get runs.
   */
  public static Factory<UserCenterApiImpl> create(Provider<n> paramProvider) {
    UserCenterApiFactory factory = new UserCenterApiFactory(paramProvider);
    return factory;
  }

  public UserCenterApiImpl createApi() {
    // The provider is queried on each call.
    UserCenterApiImpl userCenterApiImpl = new UserCenterApiImpl(this.retrofitProvider.get());
    return userCenterApiImpl;
  }
}
