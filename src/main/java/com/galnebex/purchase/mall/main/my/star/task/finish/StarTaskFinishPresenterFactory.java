/*
 * Builds a new StarTaskFinishPresenterImpl on each get call, with the repository taken from the
 * provider at that moment; create wraps a provider in this factory.
 */
package com.galnebex.purchase.mall.main.my.star.task.finish;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StarTaskFinishPresenterFactory implements Factory<StarTaskFinishPresenterImpl> {
	private final Provider<PurchaseRepository> provider;

	public StarTaskFinishPresenterFactory(Provider<PurchaseRepository> provider) { 
		this.provider = provider;
	}

	@Override
	public StarTaskFinishPresenterImpl get() {
		return newInstance();
	}

	public StarTaskFinishPresenterImpl newInstance() {
		// provider.get() is called once per presenter, so whether presenters share a repository
		// depends on the provider.
		return new StarTaskFinishPresenterImpl(provider.get());
	}

	public static Factory<StarTaskFinishPresenterImpl> create(Provider<PurchaseRepository> provider) { 
		return new StarTaskFinishPresenterFactory(provider);
	}
}
