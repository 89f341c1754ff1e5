/*
 * Dagger-style factory that builds a new DataCache from the Context its provider supplies. Each
 * call to get or createDataCache makes a fresh instance, and nothing is reused between calls.
 */
package com.galnebex.purchase.data.cache;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  public DataCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createDataCache();
  }

  public DataCache createDataCache() {
    return new DataCache(contextProvider.get());
  }

  public static Factory<DataCache> create(Provider<Context> contextProvider) {
    return new DataCacheFactory(contextProvider);
  }
}
