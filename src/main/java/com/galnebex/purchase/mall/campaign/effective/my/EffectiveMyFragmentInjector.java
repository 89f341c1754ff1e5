/*
 * Static setters that dependency injection calls to place a presenter and an adapter into
 * EffectiveMyFragment's package-visible fields before the fragment uses them.
 */
package com.galnebex.purchase.mall.campaign.effective.my;

// Assigns the injected dependencies to the fragment's fields.
public final class EffectiveMyFragmentInjector {

  public static void injectPresenter(EffectiveMyFragment instance, EffectiveMyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(EffectiveMyFragment instance, EffectiveMyAdapter adapter) {
    instance.adapter = adapter;
  }
}
