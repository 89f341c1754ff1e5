/*
 * Assigns the presenter and Gson instance straight into OrderDetailFragment's fields, so the
 * fragment gets its dependencies without creating them.
 */
package com.galnebex.purchase.mall.order.detail;

import com.google.gson.Gson;

public final class OrderDetailFragmentInjector {
  /**
   * The presenter arrives as Object and is cast; any other type throws ClassCastException.
   */
  public static void injectPresenter(OrderDetailFragment instance, Object presenter) {
    instance.presenter = (OrderDetailContract.Presenter) presenter;
  }

  public static void injectGson(OrderDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
