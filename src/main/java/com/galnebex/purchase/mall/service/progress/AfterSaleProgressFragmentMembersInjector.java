/*
 * Static setters that store an injected adapter and Gson into the fragment's fields; the adapter
 * is cast, so any other type throws ClassCastException.
 */
package com.galnebex.purchase.mall.service.progress;

import com.google.gson.Gson;

public final class AfterSaleProgressFragmentMembersInjector {
  public static void injectAdapter(AfterSaleProgressFragment instance, Object adapter) {
    instance.adapter = (AfterSaleProgressAdapter) adapter;
  }

  public static void injectGson(AfterSaleProgressFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
