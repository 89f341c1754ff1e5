/*
 * Declares an AndroidInjector type for OrderDetailFragment together with an abstract builder base
 * for it; it holds no logic of its own.
 */
package com.galnebex.purchase.mall.order.detail;

import dagger.android.AndroidInjector;

public abstract class OrderDetailFragmentModule {
  public interface Builder extends AndroidInjector<OrderDetailFragment> {
    abstract class BaseBuilder extends AndroidInjector.Builder<OrderDetailFragment> {
    }
  }
}
