/*
 * Static setters that place a photo adapter, a presenter and Gson into an
 * AfterSaleDetailFragment's fields.
 */
package com.galnebex.purchase.mall.service.detail;

import com.google.gson.Gson;

public final class AfterSaleDetailFragment_MembersInjector {
    public static void injectPhotoAdapter(AfterSaleDetailFragment instance, PhotoDisplayAdapter photoAdapter) {
        instance.photoAdapter = photoAdapter;
    }

    /**
     * The presenter arrives as Object and is cast, so any other type fails with
     * ClassCastException.
     */
    public static void injectPresenter(AfterSaleDetailFragment instance, Object presenter) {
        instance.presenter = (AfterSaleDetailContract.AfterSalePresenter) presenter;
    }

    public static void injectGson(AfterSaleDetailFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
