/*
 * Static setters that write the fragment's package-private adapter and presenter fields from
 * outside, one per field, for a DI component to call. The fragment reads these fields directly in
 * initView2 and initData, so each setter for a field used there must have run before those
 * methods.
 */
package com.galnebex.purchase.mall.commodity.search;

import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchCompleteAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchEmptyAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchFuzzAdapter;
import com.galnebex.purchase.mall.commodity.search.adapter.CommoditySearchKeyAdapter;

public final class CommoditySearchFragmentInjector {
  public static void setCompleteAdapter(CommoditySearchFragment instance, CommoditySearchCompleteAdapter completeAdapter) {
    instance.completeAdapter = completeAdapter;
  }

  public static void setRecentAdapter(CommoditySearchFragment instance, CommoditySearchKeyAdapter recentAdapter) {
    instance.recentAdapter = recentAdapter;
  }

  public static void setFuzzAdapter(CommoditySearchFragment instance, CommoditySearchFuzzAdapter fuzzAdapter) {
    instance.fuzzAdapter = fuzzAdapter;
  }

  public static void setHotAdapter(CommoditySearchFragment instance, CommoditySearchKeyAdapter hotAdapter) {
    instance.hotAdapter = hotAdapter;
  }

  public static void setTryOtherAdapter(CommoditySearchFragment instance,
      CommoditySearchKeyAdapter tryOtherAdapter) {
    instance.tryOtherAdapter = tryOtherAdapter;
  }

  public static void setEmptyAdapter(CommoditySearchFragment instance,
      CommoditySearchEmptyAdapter emptyAdapter) {
    instance.emptyAdapter = emptyAdapter;
  }

  /**
   * The presenter arrives as Object and is cast to the search contract, so a wrong type fails here
   * with ClassCastException rather than later.
   */
  public static void setPresenter(CommoditySearchFragment instance, Object presenter) {
    instance.presenter = (CommoditySearchContract.Presenter) presenter;
  }
}
