/*
 * Supplies Toasts by pulling a Context from the injected provider and handing it to
 * AppProviders.makeCenteredToast, rejecting a null result with checkNotNull.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.widget.Toast;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToastProvider implements Factory<Toast> {
  private final Provider<Context> contextProvider;

  public ToastProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Toast get() {
    return provideToast();
  }

  public static Factory<Toast> create(Provider<Context> contextProvider) {
    return new ToastProvider(contextProvider);
  }

  public Toast provideToast() {
    // The Context is fetched anew on every call and a new Toast is built each time, so two get()
    // calls never share one Toast.
    return Preconditions.checkNotNull(AppProviders.makeCenteredToast(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
