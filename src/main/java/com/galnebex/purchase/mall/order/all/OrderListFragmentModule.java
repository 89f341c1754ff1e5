/*
 * Declares the injector subcomponent and its builder type for OrderListFragment, with no bindings
 * of its own.
 */
package com.galnebex.purchase.mall.order.all;

import dagger.android.AndroidInjector;

public abstract class OrderListFragmentModule {

	public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {

		abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {

		}
	}
}
