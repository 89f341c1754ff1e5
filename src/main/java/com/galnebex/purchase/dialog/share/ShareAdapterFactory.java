/*
 * Dagger factory for ShareAdapter. get and createAdapter build a new adapter from the provider's
 * current Context on each call, and newInstance builds one from a given Context without a
 * provider.
 */
package com.galnebex.purchase.dialog.share;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareAdapterFactory implements Factory<ShareAdapter> {
  private Provider<Context> contextProvider;

  public ShareAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareAdapter get()  {
    return createAdapter();
  }

  public ShareAdapter createAdapter()  {
    return new ShareAdapter(contextProvider.get());
  }

  public static ShareAdapter newInstance(Context context)  {
    return new ShareAdapter(context);
  }
}
