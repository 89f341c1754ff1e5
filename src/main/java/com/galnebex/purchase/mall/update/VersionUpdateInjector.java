/*
 * Sets VersionUpdateFragment's presenter field; the cast throws ClassCastException if the object
 * is not a VersionUpdatePresenter.
 */
package com.galnebex.purchase.mall.update;

public final class VersionUpdateInjector {
  public static void injectPresenter(VersionUpdateFragment fragment, Object presenter) {
    fragment.presenter = (VersionUpdateContract.VersionUpdatePresenter)presenter;
  }
}
