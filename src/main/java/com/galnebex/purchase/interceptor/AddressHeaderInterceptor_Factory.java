/*
 * Singleton Dagger factory whose get creates a new, stateless AddressHeaderInterceptor on each
 * call.
 */
package com.galnebex.purchase.interceptor;

import dagger.internal.Factory;

public final class AddressHeaderInterceptor_Factory implements Factory<AddressHeaderInterceptor> {
  private static final AddressHeaderInterceptor_Factory INSTANCE = new AddressHeaderInterceptor_Factory();

  @Override
  public AddressHeaderInterceptor get() {
    return newInstance();
  }

  public static Factory<AddressHeaderInterceptor> create() {
    return INSTANCE;
  }

  public AddressHeaderInterceptor newInstance() {
    return new AddressHeaderInterceptor();
  }
}
