/*
 * Sets a MoneyGoFragment's two adapter fields and its presenter field from outside.
 * injectPresenter casts its Object argument, so anything that is not a
 * MoneyGoContract.MoneyGoPresenter fails with a ClassCastException.
 */
package com.galnebex.purchase.mall.service.money;

public final class MoneyGoFragmentInjector {

    public static void injectTopAdapter(MoneyGoFragment instance, MoneyGoTopAdapter adapter) {
        instance.topAdapter = adapter;
    }

    public static void injectListAdapter(MoneyGoFragment instance, MoneyGoListAdapter adapter) {
        instance.listAdapter = adapter;
    }

    public static void injectPresenter(MoneyGoFragment instance, Object presenter) {
        instance.presenter = (MoneyGoContract.MoneyGoPresenter)presenter;
    }
}
