/*
 * Adapts the static DataModule.createOkHttpClient method to Dagger's Factory interface so that a
 * component can obtain an okhttp3.OkHttpClient. The five providers given to the constructor are
 * stored unchanged. Each call to get() queries every provider once and passes the results to
 * DataModule.createOkHttpClient in a fixed argument order. The static create method only forwards
 * to the constructor.
 */
package com.galnebex.purchase.data;

import android.content.Context;

import com.galnebex.purchase.interceptor.AddressHeaderInterceptor;
import com.galnebex.purchase.interceptor.StorageConfig;
import com.galnebex.purchase.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies okhttp3.OkHttpClient instances by passing the five provided dependencies to
 * DataModule.createOkHttpClient. It keeps no cached instance of its own.
 */
public final class ClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UserAgentInterceptor> appConfigProvider;

  private final javax.inject.Provider<AddressHeaderInterceptor> sessionStoreProvider;

  private final javax.inject.Provider<MallCookieJar> receiverAddressProvider;

  private final javax.inject.Provider<StorageConfig> storageConfigProvider;

  public ClientFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserAgentInterceptor> appConfigProvider,
      javax.inject.Provider<AddressHeaderInterceptor> sessionStoreProvider,
      javax.inject.Provider<MallCookieJar> receiverAddressProvider,
      javax.inject.Provider<StorageConfig> storageConfigProvider) {

    // No null checks are done here. A null provider only fails later, when provideClient calls
    // get() on it.
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.receiverAddressProvider = receiverAddressProvider;
    this.storageConfigProvider = storageConfigProvider;
  }

  /**
   * Delegates to provideClient, so every get() runs a new DataModule.createOkHttpClient call with
   * whatever the providers yield at that moment.
   */
  @Override
  public okhttp3.OkHttpClient get() {
    return provideClient();
  }

  public okhttp3.OkHttpClient provideClient() {
    // Providers are queried in parameter order. A null result from DataModule.createOkHttpClient
    // raises NullPointerException with the message below instead of being passed on.
    return Preconditions.checkNotNull(
        DataModule.createOkHttpClient(
            contextProvider.get(),
            appConfigProvider.get(),
            sessionStoreProvider.get(),
            receiverAddressProvider.get(),
            storageConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, except that the result is typed as Factory.
   */
  public static Factory<okhttp3.OkHttpClient> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserAgentInterceptor> appConfigProvider,
      javax.inject.Provider<AddressHeaderInterceptor> sessionStoreProvider,
      javax.inject.Provider<MallCookieJar> receiverAddressProvider,
      javax.inject.Provider<StorageConfig> storageConfigProvider) {

    return new ClientFactory(
        contextProvider,
        appConfigProvider,
        sessionStoreProvider,
        receiverAddressProvider,
        storageConfigProvider);
  }
}
