/*
 * Static setters that place the presenter, adapter and Gson instances into CouponDialogFragment's
 * @Inject fields. injectPresenter takes an Object and casts it, so anything that is not a
 * CouponContract.Presenter throws ClassCastException.
 */
package com.galnebex.purchase.dialog.coupon;

import com.google.gson.Gson;

public final class CouponFragmentInjector {

    public static void injectPresenter(CouponDialogFragment fragment, Object presenter) {
        fragment.presenter = (CouponContract.Presenter) presenter;
    }

    public static void injectAdapter(CouponDialogFragment fragment, CouponAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectGson(CouponDialogFragment fragment, Gson gson) {
        fragment.gson = gson;
    }
}
