/*
 * Sets the fragment's presenter from an object that must be a LocationPresenter, or the cast
 * throws.
 */
package com.galnebex.purchase.mall.location;

public final class LocationFragmentInjector {


    public static void injectPresenter(LocationFragment fragment, Object presenter) {
        final LocationContract.LocationPresenter p = (LocationContract.LocationPresenter) presenter;
        fragment.presenter = p;
    }
}
