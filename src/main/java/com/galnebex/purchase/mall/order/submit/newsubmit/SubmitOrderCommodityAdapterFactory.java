/*
 * Dagger factory that builds a new SubmitOrderCommodityAdapter on each get(), using whatever
 * Context the injected provider returns at that moment.
 */
package com.galnebex.purchase.mall.order.submit.newsubmit;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubmitOrderCommodityAdapterFactory implements Factory<SubmitOrderCommodityAdapter> {
  private Provider<Context> contextProvider;

  public SubmitOrderCommodityAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubmitOrderCommodityAdapter get() {
    return createAdapter();
  }

  /**
   * Lets callers build the adapter directly from a Context, without a provider.
   */
  public static SubmitOrderCommodityAdapter newInstance(Context context) {
    return new SubmitOrderCommodityAdapter(context);
  }

  public SubmitOrderCommodityAdapter createAdapter() {
    SubmitOrderCommodityAdapter adapter = newInstance(contextProvider.get());
    return adapter;
  }
}
