/*
 * Dagger factory for the header adapter: get() builds a fresh adapter from the provided Context on
 * each call, and the static method builds one from a given Context.
 */
package com.galnebex.purchase.mall.pay.result;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultHeadAdapter_Factory implements Factory<PayResultHeadAdapter> {
  private Provider<Context> contextProvider;

  public PayResultHeadAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayResultHeadAdapter get() {
    return new PayResultHeadAdapter(contextProvider.get());
  }

  public static PayResultHeadAdapter newPayResultHeadAdapter(Context context) {
    return new PayResultHeadAdapter(context);
  }
}
