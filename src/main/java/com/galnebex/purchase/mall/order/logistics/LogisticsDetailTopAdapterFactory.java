/*
 * Builds LogisticsDetailTopAdapter instances for dependency injection. Each get call creates a new
 * adapter from the provided Context, then sets its Gson field afterwards through
 * LogisticsDetailTopAdapterMembersInjector.
 */
package com.galnebex.purchase.mall.order.logistics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsDetailTopAdapterFactory implements Factory<LogisticsDetailTopAdapter> {
  private Provider<Context> contextProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  public LogisticsDetailTopAdapterFactory(
      Provider<Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogisticsDetailTopAdapter get() {
    return createAdapter();
  }

  public LogisticsDetailTopAdapter createAdapter() {
    LogisticsDetailTopAdapter instance = new LogisticsDetailTopAdapter(contextProvider.get());
    // Gson is assigned only after the constructor returns, so the adapter's constructor cannot
    // rely on it; newAdapter skips this step entirely.
    LogisticsDetailTopAdapterMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LogisticsDetailTopAdapter newAdapter(Context context) {
    return new LogisticsDetailTopAdapter(context);
  }
}
