/*
 * Sets a SubmitOrderFragment's dependencies by writing straight into its fields, with one static
 * method per field. Those fields must therefore be visible from this package, and nothing here
 * checks for null or enforces an order.
 */
package com.galnebex.purchase.mall.order.submit;

import com.google.gson.Gson;
import com.galnebex.purchase.mall.order.submit.newsubmit.AuthorizationCardAdapter;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderCommodityAdapter;
import com.galnebex.purchase.mall.order.submit.newsubmit.SubmitOrderContract;

public final class SubmitOrderFragmentInjector {
    public static void injectPresenter(SubmitOrderFragment instance, SubmitOrderContract.SubmitOrderPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(SubmitOrderFragment instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * The adapter arrives as Object and is cast, so passing anything other than an
     * OrderAddressAdapter throws ClassCastException here, as does the coupon adapter cast below.
     */
    public static void injectAddressAdapter(SubmitOrderFragment instance, Object addressAdapter) {
        instance.addressAdapter = (OrderAddressAdapter) addressAdapter;
    }

    public static void injectCommodityAdapter(SubmitOrderFragment instance, SubmitOrderCommodityAdapter commodityAdapter) {
        instance.commodityAdapter = commodityAdapter;
    }

    public static void injectCouponAdapter(SubmitOrderFragment instance, Object couponAdapter) {
        instance.couponAdapter = (OrderCouponAdapter) couponAdapter;
    }

    public static void injectCouponHolder(SubmitOrderFragment instance, AuthorizationCardAdapter authorizationCardHolder) {
        instance.authorizationCardAdapter = authorizationCardHolder;
    }
}
