/*
 * Sets a fragment's presenter field from an untyped object by casting it to the scan contract's
 * presenter type.
 */
package com.galnebex.purchase.mall.service.qrcode;

public final class QRCodeScanFragmentInjector {
    public static void injectPresenter(QRCodeScanFragment fragment, Object presenter) {
        fragment.presenter = (QRCodeScanContract.Presenter) presenter;
    }
}
