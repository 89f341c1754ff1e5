/*
 * Casts the given object to RegionPresenter and stores it in the fragment's presenter field.
 */
package com.galnebex.purchase.dialog.region;

public final class RegionSelectorDialogFragmentInjector {
    public static void injectPresenter(RegionSelectorDialogFragment target, Object presenter) {
        target.presenter = (RegionContract.RegionPresenter) presenter;
    }
}
