/*
 * Static setters that give OpeanAlbumDialogFragment its Gson and presenter by writing its
 * package-private fields directly.
 */
package com.galnebex.purchase.mall.campaign.material.share.opeanalbum;

import com.google.gson.Gson;

@SuppressWarnings("unused")
public final class OpeanAlbumFragmentInjector {
    public static void injectGson(OpeanAlbumDialogFragment opeanalbumDialogFragment,
        Gson gson) {
      opeanalbumDialogFragment.gson = gson;
    }

    public static void injectPresenter(OpeanAlbumDialogFragment opeanalbumDialogFragment,
        OpeanAlbumContract.OpeanAlbumPresenter presenter) {
      opeanalbumDialogFragment.presenter = presenter;
    }
}
