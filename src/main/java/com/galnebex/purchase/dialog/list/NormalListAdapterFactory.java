/*
 * Dagger factory for NormalListAdapter: get and newNormalListAdapter build a fresh adapter on each
 * call with the context from the provider, while createNormalListAdapter builds one from a context
 * given directly.
 */
package com.galnebex.purchase.dialog.list;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NormalListAdapterFactory implements Factory<NormalListAdapter> {
  private Provider<Context> contextProvider;

  public NormalListAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NormalListAdapter get() {
    return newNormalListAdapter();
  }

  public NormalListAdapter newNormalListAdapter() {
    return new NormalListAdapter(contextProvider.get());
  }

  public static NormalListAdapter createNormalListAdapter(Context context) {
    return new NormalListAdapter(context);
  }
}
