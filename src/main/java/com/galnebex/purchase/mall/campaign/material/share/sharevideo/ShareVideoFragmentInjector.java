package com.galnebex.purchase.mall.campaign.material.share.sharevideo;

/**
 * Assigns a presenter directly to ShareVideoDialogFragment's package-private field; it must run
 * before a share click, or presenter stays null.
 */
public final class ShareVideoFragmentInjector {

    /**
     * Injects {@link ShareVideoDialogFragment#presenter}.
     */
    public static void injectPresenter(ShareVideoDialogFragment shareVideoDialogFragment, ShareVideoContract.Presenter presenter) {
        shareVideoDialogFragment.presenter = presenter;
    }

}
