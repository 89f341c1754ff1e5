/*
 * Keeps one web view across screens by building it on a MutableContextWrapper whose base context
 * can be swapped. Callers set the screen's context with setContext, move the view into that screen
 * with attachTo, and finish with onDestroy. After onDestroy, attachTo does nothing and getWebView
 * returns null.
 */
package com.galnebex.common.widget;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Owns a web view built on the application context, so the view doesn't keep the screen alive,
 * and switches it to the screen's context while it is shown (for dialogs and input that need an
 * activity).
 */
public class WebContainer {

    /**
     * The wrapper the web view was built with. Changing its base context changes the context the
     * view sees without rebuilding the view.
     */
    private final MutableContextWrapper context;
    private WebView webView;

    public WebContainer(Context applicationContext) {
        context = new MutableContextWrapper(applicationContext);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * The context the web view works in from now on, usually the activity showing it.
     */
    public void setContext(Context context) {
        // Null is ignored, and the previous context stays in place.
        if (context != null) {
            this.context.setBaseContext(context);
        }
    }

    /**
     * Adds the web view to {@code parent}, filling it; it leaves any parent it had before.
     */
    public void attachTo(ViewGroup parent) {
        if (webView == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it still has one.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        parent.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The web view, null after {@link #onDestroy()}.
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * Removes and destroys the web view and lets go of the screen's context.
     */
    public void onDestroy() {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // Stops the current load and swaps in a blank page before the view is destroyed.
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.destroy();
        webView = null;
        // Returns the base to the application context so the wrapper no longer holds the screen's
        // context.
        context.setBaseContext(context.getApplicationContext());
    }
}
