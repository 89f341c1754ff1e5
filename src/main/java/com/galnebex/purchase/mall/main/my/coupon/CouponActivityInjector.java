/*
 * Sets the pager adapter field on a CouponActivity instance by direct assignment.
 */
package com.galnebex.purchase.mall.main.my.coupon;

public final class CouponActivityInjector {
  public static void injectPagerAdapter(CouponActivity instance, CouponPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
