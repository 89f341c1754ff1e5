/*
 * Declares the Dagger Android injector for DeliverGoodsFragment, together with an abstract builder
 * that produces that injector.
 */
package com.galnebex.purchase.mall.service.deliver;

import dagger.android.AndroidInjector;

/**
 * 类描述：退货发货页面注入定义
 */
public abstract class DeliverGoodsFragmentModule {

	/**
	 * 类描述：退货发货页面注入器
	 */
	public interface DeliverGoodsFragmentBuilder extends AndroidInjector<DeliverGoodsFragment> {

		abstract class DeliverGoodsFragmentBaseBuilder extends AndroidInjector.Builder<DeliverGoodsFragment> {

		}
	}
}
