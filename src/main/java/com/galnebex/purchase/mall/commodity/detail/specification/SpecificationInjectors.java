/*
 * Assigns the fragment's package-private adapter and Gson fields from outside. In the code shown,
 * this is the only place they are set before the fragment builds its views.
 */
package com.galnebex.purchase.mall.commodity.detail.specification;

import com.google.gson.Gson;

public final class SpecificationInjectors {

    public static void setAdapter(final SpecificationFragment fragment, final SpecificationAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setGson(final SpecificationFragment fragment, final Gson gson) {
        fragment.gson = gson;
    }
}
