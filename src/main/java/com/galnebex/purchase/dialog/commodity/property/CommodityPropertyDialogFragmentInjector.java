/*
 * Sets the fragment's adapter field from an untyped object by casting it; an object of any other
 * type throws ClassCastException.
 */
package com.galnebex.purchase.dialog.commodity.property;

public final class CommodityPropertyDialogFragmentInjector {
    public static void injectAdapter(CommodityPropertyDialogFragment fragment, Object adapter) {
        fragment.adapter = (CommodityPropertyAdapter) adapter;
    }
}
