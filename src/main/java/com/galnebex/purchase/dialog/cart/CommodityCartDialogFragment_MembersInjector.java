/*
 * Static helpers that put a header adapter, a presenter and a Gson into package-visible fields of
 * the cart dialog fragment. The first two take Object and cast it, so a value of the wrong type
 * fails with ClassCastException when it is injected.
 */
package com.galnebex.purchase.dialog.cart;

import com.google.gson.Gson;

public final class CommodityCartDialogFragment_MembersInjector {

  public CommodityCartDialogFragment_MembersInjector() {}

  public static void injectHeadAdapter(
      CommodityCartDialogFragment instance, Object headAdapter) {
    instance.headAdapter = (com.galnebex.purchase.dialog.cart.CommodityCartHeadAdapter) headAdapter;
  }

  public static void injectPresenter(
      CommodityCartDialogFragment instance, Object presenter) {
    instance.presenter = (CommodityCartContract.CommodityCartPresenter) presenter;
  }

  public static void injectGson(CommodityCartDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }

}
