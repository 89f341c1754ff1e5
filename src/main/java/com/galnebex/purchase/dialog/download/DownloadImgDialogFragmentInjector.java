/*
 * Assigns the fragment's package-private presenter and gson fields from outside; both must be set
 * before onViewReady uses them.
 */
package com.galnebex.purchase.dialog.download;

import com.google.gson.Gson;

public final class DownloadImgDialogFragmentInjector {

    public static void injectPresenter(DownloadImgDialogFragment sharePicDialogFragment, Object presenter) {
        sharePicDialogFragment.presenter = (DownloadContract.Presenter) presenter;
    }

    public static void injectGson(DownloadImgDialogFragment fragment, Gson gson) {
        fragment.gson = gson;
    }
}
