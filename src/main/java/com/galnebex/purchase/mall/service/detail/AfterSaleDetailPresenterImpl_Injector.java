package com.galnebex.purchase.mall.service.detail;

import com.google.gson.Gson;

/**
 * Injects the Gson instance into the presenter's field.
 */
public final class AfterSaleDetailPresenterImpl_Injector {
  /**
   * Casts without checking, so any object that is not this presenter throws ClassCastException.
   */
  public static void injectGson(Object presenter, Gson gson) {
    ((AfterSaleDetailPresenterImpl) presenter).gson = gson;
  }
}
