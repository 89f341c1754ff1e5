/*
 * Sets the fragment's presenter and adapter from untyped objects; an object of the wrong type
 * throws ClassCastException at the cast.
 */
package com.galnebex.purchase.dialog.share;

public final class ShareDialogFragmentInjector {
  public static void injectPresenter(ShareDialogFragment instance, Object objectPresenter) {
    instance.presenter = (SharePresenter) objectPresenter;
  }

  public static void injectAdapter(ShareDialogFragment instance, Object objectAdapter) {
    instance.adapter = (ShareAdapter) objectAdapter;
  }
}
