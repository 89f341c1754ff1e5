/*
 * Creates DeliverGoodsPresenterImpl instances for dependency injection. Each get call builds a new
 * presenter and asks the provider for a repository at that moment, so presenters are shared only
 * if a caller caches them.
 */
package com.galnebex.purchase.mall.service.deliver;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverGoodsPresenterImpl_Factory implements Factory<DeliverGoodsPresenterImpl> {

	private final Provider<PurchaseRepository> provider;

	public DeliverGoodsPresenterImpl_Factory(Provider<PurchaseRepository> provider) {
		this.provider = provider;
	}

	@Override
	public DeliverGoodsPresenterImpl get() {
		return newInstance();
	}

	public DeliverGoodsPresenterImpl newInstance() {
		return new DeliverGoodsPresenterImpl(provider.get());
	}

	public static Factory<DeliverGoodsPresenterImpl> create(Provider<PurchaseRepository> provider) {
		return new DeliverGoodsPresenterImpl_Factory(provider);
	}
}
