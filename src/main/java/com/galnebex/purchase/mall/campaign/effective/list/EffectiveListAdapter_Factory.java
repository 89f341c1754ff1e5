/*
 * Builds an EffectiveListAdapter for Dagger. get pulls a Context from the provider each time and
 * returns a new adapter, so no two callers share one.
 */
package com.galnebex.purchase.mall.campaign.effective.list;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * @see EffectiveListAdapter
 */
public final class EffectiveListAdapter_Factory implements Factory<EffectiveListAdapter> {
  private final Provider<Context> contextProvider;

  public EffectiveListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EffectiveListAdapter get() {
    return new EffectiveListAdapter(contextProvider.get());
  }

  /**
   * Proxies {@link EffectiveListAdapter#EffectiveListAdapter(Context)}.
   */
  public static EffectiveListAdapter newAdapterWithContext(Context context) {
    // Builds an adapter from a context already in hand, without going through the provider.
    return new EffectiveListAdapter(context);
  }
}
