/*
 * Declares the Android injector subcomponent for WebViewFragment and its abstract builder; neither
 * adds members of its own.
 */
package com.galnebex.purchase.mall.webview;

import dagger.android.AndroidInjector;

public abstract class WebViewFragmentModule {

    public interface Subcomponent extends AndroidInjector<WebViewFragment> {
        abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
        }
    }
}
