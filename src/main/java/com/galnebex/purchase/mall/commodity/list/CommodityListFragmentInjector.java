/*
 * Writes dependencies from Dagger into the fields of a CommodityListFragment. Each of the four
 * filter adapter methods casts an untyped Object to CommodityFilterAdapter and stores it in its
 * own field. The commodity list adapter and the presenter are stored the same way.
 */
package com.galnebex.purchase.mall.commodity.list;

public final class CommodityListFragmentInjector {
    /**
     * Stores into tradeTypeAdapter; an argument of any other type throws ClassCastException at
     * this cast.
     */
    public static void injectFirstFilterAdapter(CommodityListFragment target, Object firstFilterAdapter) {
        target.tradeTypeAdapter = (CommodityFilterAdapter) firstFilterAdapter;
    }

    public static void injectSecondFilterAdapter(CommodityListFragment target, Object secondFilterAdapter) {
        target.classificationAdapter = (CommodityFilterAdapter) secondFilterAdapter;
    }

    public static void injectThirdFilterAdapter(CommodityListFragment target, Object thirdFilterAdapter) {
        target.categoryAdapter = (CommodityFilterAdapter) thirdFilterAdapter;
    }

    public static void injectFourthFilterAdapter(CommodityListFragment target, Object fourthFilterAdapter) {
        target.brandAdapter = (CommodityFilterAdapter) fourthFilterAdapter;
    }

    public static void injectCommodityListAdapter(CommodityListFragment target, Object commodityListAdapter) {
        target.commodityAdapter = (CommodityListAdapter) commodityListAdapter;
    }

    public static void injectPresenter(CommodityListFragment target, CommodityListContract.Presenter presenter) {
        target.presenter = presenter;
    }
}
