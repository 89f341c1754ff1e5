/*
 * Field injection helper that assigns the package-private gson field.
 */
package com.galnebex.purchase.mall.main.home;

import com.google.gson.Gson;

public final class HomePresenter_MembersInjector {
  public static void injectGson(HomePresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
