package com.galnebex.purchase.mall.order.logistics;

public final class LogisticsContainerFragmentMembersInjector {
  public static void injectPagerAdapter(LogisticsContainerFragment instance, LogisticsFragmentPagerAdapter pagerAdapter) {
    instance.mPagerAdapter = pagerAdapter;
  }

  public static void injectGson(LogisticsContainerFragment instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  /**
   * The cast throws ClassCastException unless the object is a LogisticsContainerPresenter.
   */
  public static void injectPresenter(LogisticsContainerFragment instance, Object presenter) {
    instance.mPresenter = (LogisticsContainerPresenter) presenter;
  }
}
