/*
 * Assigns the given presenter to the fragment's package-private presenter field, which initData
 * and getPresenter then use.
 */
package com.galnebex.purchase.mall.campaign.material.area;

public final class MaterialAreaPresenterBinder {
    public static void injectPresenter(MaterialAreaFragment target, MaterialAreaContract.MaterialAreaPresenter presenter) {
        target.presenter = presenter;
    }
}
