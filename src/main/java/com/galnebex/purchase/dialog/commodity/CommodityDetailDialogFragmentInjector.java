/*
 * Static setters that fill the package-visible fields of a CommodityDetailDialogFragment; each
 * untyped argument is cast to the field's type, so a wrong object throws ClassCastException at
 * once.
 */
package com.galnebex.purchase.dialog.commodity;

public final class CommodityDetailDialogFragmentInjector {
    public static void injectFootAdapter(CommodityDetailDialogFragment instance, Object o) {
        instance.footAdapter = (CommodityDetaiFootAdapter) o;
    }

    public static void injectOptionAdapter(CommodityDetailDialogFragment instance, Object o) {
        instance.optionAdapter = (CommodityDetailOptionAdapter) o;
    }

    public static void injectListener(CommodityDetailDialogFragment instance, Object o) {
        // Fills the presenter field, so the object must implement
        // CommodityDetailContract.Presenter.
        instance.presenter = (CommodityDetailContract.Presenter) o;
    }

    public static void injectGson(CommodityDetailDialogFragment instance, com.google.gson.Gson o) {
        instance.gson = o;
    }
}
