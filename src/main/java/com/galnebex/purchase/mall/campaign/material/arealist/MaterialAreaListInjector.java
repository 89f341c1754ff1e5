/*
 * Sets the fragment's presenter and Gson fields directly. Both must be set before the fragment's
 * view setup reads Gson and its data loading reads the presenter.
 */
package com.galnebex.purchase.mall.campaign.material.arealist;

public final class MaterialAreaListInjector {
    public static void injectPresenter(MaterialAreaListFragment instance,
            MaterialAreaListContract.MaterialAreaListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(MaterialAreaListFragment instance,
            com.google.gson.Gson gson) {
        instance.gson = gson;
    }
}
