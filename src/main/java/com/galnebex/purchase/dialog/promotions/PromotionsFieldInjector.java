/*
 * Static setters that assign the promotions dialog's presenter, adapter and Gson from outside the
 * class. All three must be set before the dialog builds its views.
 */
package com.galnebex.purchase.dialog.promotions;

import com.google.gson.Gson;

public final class PromotionsFieldInjector {
  public static void setPresenter(PromotionsDialogFragment target,
      PromotionsPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setAdapter(PromotionsDialogFragment target,
      PromotionsAdapter adapter) {
    target.adapter = adapter;
  }

  public static void setGson(PromotionsDialogFragment target, Gson gson) {
    target.gson = gson;
  }
}
