/*
 * Assigns the fragment's presenter from an untyped object by casting it; an object of another type
 * throws ClassCastException.
 */
package com.galnebex.purchase.mall.webview;

public final class WebViewFragment_MembersInjector {
  public static void injectPresenter(WebViewFragment instance, Object object) {
    instance.presenter = (WebViewContract.Presenter) object;
  }
}
