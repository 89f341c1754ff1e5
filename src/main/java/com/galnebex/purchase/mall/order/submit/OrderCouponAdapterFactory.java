/*
 * Supplies OrderCouponAdapter instances to Dagger. get delegates to newOrderCouponAdapter, which
 * builds a new adapter from the Context the provider returns at that moment, while the static
 * method builds one from a Context passed in directly.
 */
package com.galnebex.purchase.mall.order.submit;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderCouponAdapterFactory implements Factory {
  private Provider<Context> contextProvider;

  public OrderCouponAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newOrderCouponAdapter();
  }

  public OrderCouponAdapter newOrderCouponAdapter() {
    return new OrderCouponAdapter(contextProvider.get());
  }

  public static OrderCouponAdapter provideOrderCouponAdapter(Context context) {
    return new OrderCouponAdapter(context);
  }
}
