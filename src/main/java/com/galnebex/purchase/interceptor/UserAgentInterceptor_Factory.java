/*
 * Singleton Dagger factory that can call the package-private constructor because it shares the
 * package. Each get returns a new interceptor.
 */
package com.galnebex.purchase.interceptor;

import dagger.internal.Factory;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private static final UserAgentInterceptor_Factory INSTANCE = new UserAgentInterceptor_Factory();

  @Override
  public UserAgentInterceptor get() {
    return newInstance();
  }

  public static Factory<UserAgentInterceptor> create() {
    return INSTANCE;
  }

  public UserAgentInterceptor newInstance() {
    return new UserAgentInterceptor();
  }
}
