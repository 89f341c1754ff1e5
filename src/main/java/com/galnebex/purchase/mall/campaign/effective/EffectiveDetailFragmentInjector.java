/*
 * Sets the fragment's Gson, head adapter and presenter fields; the adapter and presenter arrive as
 * Object and are cast, so a value of the wrong type fails with ClassCastException here.
 */
package com.galnebex.purchase.mall.campaign.effective;

import com.google.gson.Gson;

public final class EffectiveDetailFragmentInjector {
  public static void injectGson(EffectiveDetailFragment target, Gson gson) {
    target.gson = gson;
  }

  public static void injectAdapter(EffectiveDetailFragment target, Object object) {
    target.headAdapter = (EffectiveDetailHeadAdapter) object;
  }

  public static void injectPresenter(EffectiveDetailFragment target, Object object) {
    target.presenter = (EffectiveDetailContract.EffectiveDetailPresenterApi) object;
  }
}
