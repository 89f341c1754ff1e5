/*
 * Assigns ready-built objects to a PayResultFragment's presenter field and two adapter fields,
 * casting each from Object to the field's type; an object of the wrong type fails with
 * ClassCastException at the cast.
 */
package com.galnebex.purchase.mall.pay.result;

public final class PayResultFragmentInjector {
  public static void injectPresenter(PayResultFragment instance, Object presenter) {
    instance.presenter = (PayResultContract.Presenter)presenter;
  }

  public static void injectHeadAdapter(PayResultFragment instance, Object headAdapter) {
    instance.headAdapter = (PayResultHeadAdapter)headAdapter;
  }

  public static void injectCommodityAdapter(PayResultFragment instance, Object commodityAdapter) {
    instance.commodityAdapter = (PayResultCommodityAdapter)commodityAdapter;
  }
}
