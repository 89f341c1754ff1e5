/*
 * Sets a Gson on an adapter that is already built by writing its gson field directly.
 */
package com.galnebex.purchase.mall.order.logistics;

public final class LogisticsDetailTopAdapterMembersInjector {
  public static void injectGson(LogisticsDetailTopAdapter instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }
}
