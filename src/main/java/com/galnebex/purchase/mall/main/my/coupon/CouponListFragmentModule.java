/*
 * Declares a Dagger AndroidInjector subcomponent, with its builder, for CouponListFragment.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import dagger.android.AndroidInjector;

public abstract class CouponListFragmentModule {

  public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {
    abstract class Builder extends AndroidInjector.Builder<CouponListFragment> {
    }
  }
}
