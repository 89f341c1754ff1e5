/*
 * Assigns Gson to a presenter's field; passing any other type throws ClassCastException.
 */
package com.galnebex.purchase.mall.gift;

import com.google.gson.Gson;

public final class GiftListPresenter_MembersInjector {
  public static void injectGson(Object instance, Gson gson) {
    ((GiftListPresenter) instance).gson = gson;
  }
}
