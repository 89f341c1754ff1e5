/*
 * Sets GuideFragment's presenter and adapter from injected values; each cast throws
 * ClassCastException if the value has the wrong type.
 */
package com.galnebex.purchase.mall.guide;

/**
 * Field injection for GuideFragment
 */
public final class GuideInjector {

  public static void injectPresenter(GuideFragment fragment, Object value) {
    fragment.presenter = (GuideContract.Presenter) value;
  }

  public static void injectAdapter(GuideFragment fragment, Object value) {
    fragment.adapter = (GuideAdapter) value;
  }
}
