/*
 * Static setters that place the three list adapters and the Gson instance into
 * LogisticsDetailFragment's fields, one field per method.
 */
package com.galnebex.purchase.mall.order.logistics;

public final class LogisticsDetailFragmentMembersInjector {
  /**
   * Each method only assigns and does no null check, so a null argument leaves the field null.
   */
  public static void injectTopAdapter(LogisticsDetailFragment instance, LogisticsDetailTopAdapter topAdapter) {
    instance.topAdapter = topAdapter;
  }

  public static void injectListAdapter(LogisticsDetailFragment instance, LogisticsListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectEmptyAdapter(LogisticsDetailFragment instance, LogisticsListEmptyAdapter emptyAdapter) {
    instance.emptyAdapter = emptyAdapter;
  }

  public static void injectGson(LogisticsDetailFragment instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }
}
