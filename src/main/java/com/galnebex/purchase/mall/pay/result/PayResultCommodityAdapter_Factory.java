/*
 * Dagger factory for the commodity adapter: get() builds a fresh adapter from the provided Context
 * on each call, and the static method builds one from a given Context.
 */
package com.galnebex.purchase.mall.pay.result;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultCommodityAdapter_Factory implements Factory<PayResultCommodityAdapter> {
  private final Provider<Context> contextProvider;

  public PayResultCommodityAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayResultCommodityAdapter get() {
    return new PayResultCommodityAdapter(contextProvider.get());
  }

  public static PayResultCommodityAdapter newPayResultCommodityAdapter(Context context) {
    return new PayResultCommodityAdapter(context);
  }
}
