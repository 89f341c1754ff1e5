/*
 * Declares a Dagger Android subcomponent for injecting CouponActivity, with an
 * AndroidInjector.Builder subclass to create it.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.coupon.CouponActivity;

import dagger.android.AndroidInjector;

public abstract class CouponActivityModule {

  public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
    abstract class CouponActivitySubcomponentBuilder extends AndroidInjector.Builder<CouponActivity> {
    }
  }
}
