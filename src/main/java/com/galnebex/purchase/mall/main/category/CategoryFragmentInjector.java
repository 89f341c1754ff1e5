/*
 * Sets the fragment's package-private presenter and adapter fields from outside; the adapter
 * arguments are cast, so any other type throws ClassCastException.
 */
package com.galnebex.purchase.mall.main.category;

public final class CategoryFragmentInjector {

    public static void injectPresenter(CategoryFragment fragment, CategoryContract.CategoryPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectMenuAdapter(CategoryFragment fragment, Object adapter) {
        fragment.menuAdapter = (CommodityMenuAdapter) adapter;
    }

    public static void injectTypeAdapter(CategoryFragment fragment, Object adapter) {
        fragment.typeAdapter = (CommodityTypeAdapter) adapter;
    }

}
