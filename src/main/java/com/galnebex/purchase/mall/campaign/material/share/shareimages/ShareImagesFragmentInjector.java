/*
 * Static setters that give ShareImagesDialogFragment its Gson and presenter by writing its
 * package-private fields directly.
 */
package com.galnebex.purchase.mall.campaign.material.share.shareimages;

import com.google.gson.Gson;

@SuppressWarnings("unused")
public final class ShareImagesFragmentInjector {
    public static void injectGson(ShareImagesDialogFragment shareimagesDialogFragment,
        Gson gson) {
      shareimagesDialogFragment.gson = gson;
    }

    public static void injectPresenter(ShareImagesDialogFragment shareimagesDialogFragment,
        ShareImagesContract.ShareImagesPresenter presenter) {
      shareimagesDialogFragment.presenter = presenter;
    }
}
