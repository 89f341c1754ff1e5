/*
 * Binds the WebView with id webview from a source view into WebViewTestActivity's field, and
 * clears that field again in unbind.
 */
package com.galnebex.purchase.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.galnebex.purchase.R;

public class WebViewTestActivity_ViewBinding implements Unbinder {
  private WebViewTestActivity target;

  @UiThread
  public WebViewTestActivity_ViewBinding(WebViewTestActivity target, View source) {
    this.target = target;

    target.mWebview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTestActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
