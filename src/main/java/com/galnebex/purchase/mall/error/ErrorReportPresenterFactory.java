/*
 * Dagger factory that builds an ErrorReportPresenter from a PurchaseRepository provider.
 */
package com.galnebex.purchase.mall.error;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.galnebex.purchase.data.PurchaseRepository;

public final class ErrorReportPresenterFactory implements Factory<ErrorReportPresenter> {
    private final Provider<PurchaseRepository> dataManagerProvider;

    public ErrorReportPresenterFactory(Provider<PurchaseRepository> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ErrorReportPresenter get() {
        // Each get() builds a new presenter and asks the provider for a repository at that moment.
        return new ErrorReportPresenter(dataManagerProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory.
     */
    public static Factory<ErrorReportPresenter> create(Provider<PurchaseRepository> dataManagerProvider) {
        return new ErrorReportPresenterFactory(dataManagerProvider);
    }
}
