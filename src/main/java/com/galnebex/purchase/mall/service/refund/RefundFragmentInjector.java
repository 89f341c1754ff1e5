package com.galnebex.purchase.mall.service.refund;

import com.google.gson.f;

// Sets the injected dependencies on OnlyRefundFragment
public final class RefundFragmentInjector {

    /**
     * The cast fails at runtime if the object is not a RefundContract.Presenter.
     */
    public static void injectPresenter(OnlyRefundFragment fragment, Object presenter) {
        fragment.presenter = (RefundContract.Presenter) presenter;
    }

    public static void injectAdapter(OnlyRefundFragment fragment, OnlyRefundPhotoUploadAdapter adapter) {
        fragment.photoAdapter = adapter;
    }

    /**
     * The value is stored as given, with no null check.
     */
    public static void injectGson(OnlyRefundFragment fragment, f gson) {
        fragment.gson = gson;
    }
}
