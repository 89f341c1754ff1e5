/*
 * Static setters that each write one dependency into a field of a CommodityDetailFragment and do
 * nothing else. Callers must run them before the fragment reads those fields. The fields have to
 * stay visible from this package for these assignments to compile.
 */
package com.galnebex.purchase.mall.commodity.detail;

import com.google.gson.Gson;
import com.galnebex.purchase.mall.commodity.detail.adapter.ImagePagerAdapter;
import com.galnebex.purchase.mall.commodity.detail.adapter.RecommendCommodityAdapter;
import com.galnebex.purchase.mall.webview.ImagePreviewBridge;
import com.galnebex.purchase.ui.AnimatedBarDrawable;

public final class CommodityDetailFragmentInjector {
  public static void injectRecommendAdapter(CommodityDetailFragment instance,
      RecommendCommodityAdapter recommendAdapter) {
    instance.recommendAdapter = recommendAdapter;
  }

  public static void injectImagePagerAdapter(CommodityDetailFragment instance,
      ImagePagerAdapter imagePagerAdapter) {
    instance.imagePagerAdapter = imagePagerAdapter;
  }

  /**
   * The presenter arrives as Object and is cast here. Anything that does not implement
   * CommodityDetailPresenter throws ClassCastException at injection time, not at first use.
   */
  public static void injectPresenter(CommodityDetailFragment instance, Object presenter) {
    instance.presenter = (CommodityDetailContract.CommodityDetailPresenter) presenter;
  }

  public static void injectAnimatedBarDrawable(CommodityDetailFragment instance,
      AnimatedBarDrawable animatedBarDrawable) {
    instance.animatedBarDrawable = animatedBarDrawable;
  }

  public static void injectImagePreviewBridge(CommodityDetailFragment instance,
      ImagePreviewBridge imagePreviewBridge) {
    instance.imagePreviewBridge = imagePreviewBridge;
  }

  /**
   * Gson is the com.google.gson type the fragment's gson field expects.
   */
  public static void injectGson(CommodityDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
