/*
 * Fills an AfterSaleFragment's adapter and presenter fields by direct assignment. The presenter
 * arrives as Object and is cast, so anything that is not an AfterSaleContract.Presenter fails with
 * ClassCastException.
 */
package com.galnebex.purchase.mall.service.list;

public final class AfterSaleFragmentInjector {

    public static void injectAdapter(AfterSaleFragment fragment, AfterSaleListAdapter adapter){
        fragment.listAdapter=adapter;
    }

    public static void injectPresenter(AfterSaleFragment fragment, Object presenter) {
        fragment.presenter = (AfterSaleContract.Presenter) presenter;
    }
}
