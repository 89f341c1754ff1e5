/*
 * Sets the OrderPagerAdapter field of an OrderActivity directly, from outside the activity.
 */
package com.galnebex.purchase.mall.order.all;

public final class OrderActivityInjector {
	public static void injectPagerAdapter(OrderActivity orderActivity, OrderPagerAdapter pagerAdapter) {
		orderActivity.pagerAdapter = pagerAdapter;
	}
}
