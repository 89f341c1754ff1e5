/*
 * Sets the Gson field on a CouponPresenterImpl after it has been constructed.
 */
package com.galnebex.purchase.dialog.coupon;

import com.google.gson.Gson;

public final class CouponPresenterInjector {

  public static void injectGson(CouponPresenterImpl presenter, Gson gson) {
    presenter.gson = gson;
  }
}
