/*
 * Writes the adapter and presenter into a CouponListFragment; the presenter arrives as Object and
 * is cast to CouponContract.Presenter.
 */
package com.galnebex.purchase.mall.main.my.coupon;

public final class CouponListFragmentInjector {
  public static void injectAdapter(CouponListFragment instance, CouponListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CouponListFragment instance, Object presenter) {
    instance.presenter = (CouponContract.Presenter) presenter;
  }
}
