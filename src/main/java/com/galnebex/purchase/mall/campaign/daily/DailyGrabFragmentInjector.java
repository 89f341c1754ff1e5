/*
 * Assigns the presenter to the fragment's package-private field, casting it to
 * DailyGrabContract.Presenter; an object of any other type throws ClassCastException.
 */
package com.galnebex.purchase.mall.campaign.daily;

public final class DailyGrabFragmentInjector {
  public static void injectPresenter(DailyGrabFragment fragment, Object presenter) {
    fragment.presenter = (DailyGrabContract.Presenter) presenter;
  }
}
