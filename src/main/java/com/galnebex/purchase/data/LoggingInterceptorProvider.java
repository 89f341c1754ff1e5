/*
 * Stateless Dagger factory, shared as one instance, that hands out logging interceptors from
 * DataModule.createLoggingInterceptor.
 */
package com.galnebex.purchase.data;

import com.galnebex.purchase.interceptor.StorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingInterceptorProvider implements Factory<StorageConfig> {
  private static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

  @Override
  public StorageConfig get() {
    return provideLoggingInterceptor();
  }

  public StorageConfig provideLoggingInterceptor() {
    // Each call creates a new StorageConfig whose level reflects PurchaseFlags.debugEnabled at
    // that moment. A null result would throw NullPointerException.
    return Preconditions.checkNotNull(
        DataModule.createLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageConfig> create() {
    return INSTANCE;
  }
}
