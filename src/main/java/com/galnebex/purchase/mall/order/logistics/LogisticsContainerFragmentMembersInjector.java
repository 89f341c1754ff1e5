/*
 * Static setters that write injected values straight into LogisticsContainerFragment's fields, one
 * field per method.
 */
package com.galnebex.purchase.mall.order.logistics;

public final class LogisticsContainerFragmentMembersInjector {
  public static void injectPagerAdapter(LogisticsContainerFragment instance, LogisticsFragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectGson(LogisticsContainerFragment instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  /**
   * The presenter arrives as Object and is cast here, so passing anything other than a
   * LogisticsContainerPresenter throws ClassCastException.
   */
  public static void injectPresenter(LogisticsContainerFragment instance, Object presenter) {
    instance.presenter = (LogisticsContainerPresenter) presenter;
  }
}
