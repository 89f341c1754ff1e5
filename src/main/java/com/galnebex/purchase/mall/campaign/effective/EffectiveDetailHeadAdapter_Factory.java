/*
 * Builds a new header adapter from the provided Context on each get(), and offers a static method
 * that constructs one directly from a given Context.
 */
package com.galnebex.purchase.mall.campaign.effective;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * @see EffectiveDetailHeadAdapter
 */
public final class EffectiveDetailHeadAdapter_Factory implements Factory<EffectiveDetailHeadAdapter> {
  private Provider<Context> contextProvider;

  public EffectiveDetailHeadAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EffectiveDetailHeadAdapter get() {
    return new EffectiveDetailHeadAdapter(contextProvider.get());
  }

  /**
   * Proxies {@link EffectiveDetailHeadAdapter#EffectiveDetailHeadAdapter(Context)}.
   */
  public static EffectiveDetailHeadAdapter newEffectiveDetailHeadAdapter(Context context) {
    return new EffectiveDetailHeadAdapter(context);
  }
}
