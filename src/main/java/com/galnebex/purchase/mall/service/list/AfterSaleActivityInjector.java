/*
 * Gives an AfterSaleActivity its tab adapter by writing the adapter straight into the activity's
 * pagerAdapter field, with no check or copy.
 */
package com.galnebex.purchase.mall.service.list;

public final class AfterSaleActivityInjector {

    public static void injectTabAdapter(AfterSaleActivity activity, AfterSaleTabAdapter adapter){
        activity.pagerAdapter=adapter;
    }
}
