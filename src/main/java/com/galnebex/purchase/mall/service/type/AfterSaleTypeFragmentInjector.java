/*
 * Static setter that casts the given object to the after-sale type presenter and stores it on the
 * fragment.
 */
package com.galnebex.purchase.mall.service.type;

public final class AfterSaleTypeFragmentInjector {
    public static void injectPresenter(AfterSaleTypeFragment afterSaleTypeFragment, Object presenter) {
        afterSaleTypeFragment.presenter = (AfterSaleTypeContract.AfterSaleTypePresenter) presenter;
    }
}
