/*
 * Supplies a FragmentManager for a CouponActivity by returning that activity's support fragment
 * manager.
 */
package com.galnebex.purchase.mall.main.my.coupon;

import android.support.v4.app.FragmentManager;

public abstract class CouponActivityModule {

  static FragmentManager provideFragmentManager(CouponActivity activity) {
    return activity.getSupportFragmentManager();
  }
}
