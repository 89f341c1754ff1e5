/*
 * Assigns OrderListFragment's adapter and presenter fields; the presenter arrives as Object and is
 * cast, so any other type fails with ClassCastException.
 */
package com.galnebex.purchase.mall.order.all;

public final class OrderListFragmentInjector {
  public static void injectAdapter(OrderListFragment orderListFragment, OrderListAdapter adapter) {
    orderListFragment.adapter = adapter;
  }

  public static void injectPresenter(OrderListFragment orderListFragment, Object presenter) {
    orderListFragment.presenter = (OrderListContract.Presenter) presenter;
  }
}
