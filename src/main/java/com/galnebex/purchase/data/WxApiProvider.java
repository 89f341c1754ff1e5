/*
 * Dagger factory that obtains the handle through DataModule.createWxApi, taking the Context from
 * its provider on each get.
 */
package com.galnebex.purchase.data;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WxApiProvider implements Factory<IWXAPI> {
  private final Provider<Context> contextProvider;

  public WxApiProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IWXAPI get() {
    return provideWxApi();
  }

  public IWXAPI provideWxApi() {
    // Creates and registers a new handle on every call. A null result throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        DataModule.createWxApi(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(Provider<Context> contextProvider) {
    return new WxApiProvider(contextProvider);
  }
}
