package com.galnebex.purchase.dialog.advertisement;

public final class PresenterBinder {
    /**
     * Assigns the fragment's presenter field; call it before the fragment's view becomes ready.
     */
    public static void injectPresenter(AdvertisementDialogFragment target, AdvertisementPresenter presenter) {
        target.presenter = presenter;
    }
}
