/*
 * Lets Dagger-generated code assign PreviewActivity's injected Gson and pager adapter. Those
 * fields must stay non-private for this to compile.
 */
package com.galnebex.purchase.mall.preview;

import com.google.gson.Gson;

public final class PreviewActivityInjector {
    public static void setGson(PreviewActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setPagerAdapter(PreviewActivity instance, PreviewPagerAdapter pagerAdapter) {
        instance.pagerAdapter = pagerAdapter;
    }
}
