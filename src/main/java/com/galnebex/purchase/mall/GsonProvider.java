/*
 * Supplies Gson through one shared factory instance; each get() builds a fresh Gson via
 * AppProviders.createGson and fails fast if it is null.
 */
package com.galnebex.purchase.mall;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  private static final GsonProvider INSTANCE = new GsonProvider();

  @Override
  public Gson get() {
    return provideGson();
  }

  public static Factory<Gson> create() {
    return INSTANCE;
  }

  public Gson provideGson() {
    return Preconditions.checkNotNull(AppProviders.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
