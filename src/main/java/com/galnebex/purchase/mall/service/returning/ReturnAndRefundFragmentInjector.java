/*
 * Assigns dependencies into a ReturnAndRefundFragment's package-visible fields through static
 * setters, one per field: the presenter, four photo upload adapters and a Gson instance. Each
 * setter overwrites its field directly, so the last call for a field wins.
 */
package com.galnebex.purchase.mall.service.returning;

import com.google.gson.Gson;

public final class ReturnAndRefundFragmentInjector {
    public static void injectPresenter(ReturnAndRefundFragment returnAndRefundFragment, Object presenter) {
        // The presenter arrives as Object and is cast here, so passing anything that does not
        // implement RefundContract.RefundPresenter fails with ClassCastException at injection
        // time.
        returnAndRefundFragment.presenter = (RefundContract.RefundPresenter) presenter;
    }

    public static void injectPhotoAdapter1(ReturnAndRefundFragment returnAndRefundFragment,
                                           ReturnPhotoUploadAdapter photoAdapter1) {
        returnAndRefundFragment.photoAdapter1 = photoAdapter1;
    }

    public static void injectPhotoAdapter2(ReturnAndRefundFragment returnAndRefundFragment,
                                           ReturnPhotoUploadAdapter photoAdapter2) {
        returnAndRefundFragment.photoAdapter2 = photoAdapter2;
    }

    public static void injectPhotoAdapter3(ReturnAndRefundFragment returnAndRefundFragment,
                                           ReturnPhotoUploadAdapter photoAdapter3) {
        returnAndRefundFragment.photoAdapter3 = photoAdapter3;
    }

    public static void injectPhotoAdapter4(ReturnAndRefundFragment returnAndRefundFragment,
                                           ReturnPhotoUploadAdapter photoAdapter4) {
        returnAndRefundFragment.photoAdapter4 = photoAdapter4;
    }

    public static void injectGson(ReturnAndRefundFragment returnAndRefundFragment, Gson gson) {
        returnAndRefundFragment.gson = gson;
    }
}
