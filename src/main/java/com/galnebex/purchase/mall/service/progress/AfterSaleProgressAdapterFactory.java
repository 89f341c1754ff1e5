/*
 * Creates AfterSaleProgressAdapter instances for Dagger: get builds a new adapter from the context
 * provider on every call, while newInstance builds one from a context supplied directly.
 */
package com.galnebex.purchase.mall.service.progress;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AfterSaleProgressAdapterFactory implements Factory {
  private Provider<Context> contextProvider;

  public AfterSaleProgressAdapterFactory() {
  }

  public AfterSaleProgressAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createAdapter();
  }

  public AfterSaleProgressAdapter createAdapter() {
    return new AfterSaleProgressAdapter(contextProvider.get());
  }

  public static AfterSaleProgressAdapter newInstance(Context context) {
    return new AfterSaleProgressAdapter(context);
  }
}
