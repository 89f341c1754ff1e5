/*
 * Pairs an AndroidInjector interface for WebViewActivity with a nested Builder extending
 * AndroidInjector.Builder, which builds the injector from an activity.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.webview.WebViewActivity;

import dagger.android.AndroidInjector;

public abstract class WebViewActivityModule {

    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

        abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {
        }
    }
}
