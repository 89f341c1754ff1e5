/*
 * Casts the given object to DeliverGoodsPresenter and stores it in the fragment's presenter field,
 * so any other type fails with ClassCastException.
 */
package com.galnebex.purchase.mall.service.deliver;

public final class DeliverGoodsFragmentInjector {

	public static void injectPresenter(DeliverGoodsFragment instance, Object presenter) {

		instance.presenter = (DeliverGoodsContract.DeliverGoodsPresenter) presenter;

	}

}
