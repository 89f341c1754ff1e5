/*
 * Static setters that write the presenter, photo adapter and Gson straight into the fragment's
 * fields, so the fragment can use them once they are set.
 */
package com.galnebex.purchase.mall.service.refund;

import com.google.gson.Gson;

// Sets the injected dependencies on OnlyRefundFragment
public final class RefundFragmentInjector {

    public static void injectPresenter(OnlyRefundFragment fragment, Object presenter) {
        // The presenter comes in untyped and is cast here, so any object that is not a
        // RefundContract.Presenter throws ClassCastException.
        fragment.presenter = (RefundContract.Presenter) presenter;
    }

    public static void injectAdapter(OnlyRefundFragment fragment, OnlyRefundPhotoUploadAdapter adapter) {
        fragment.photoAdapter = adapter;
    }

    public static void injectGson(OnlyRefundFragment fragment, Gson gson) {
        fragment.gson = gson;
    }
}
