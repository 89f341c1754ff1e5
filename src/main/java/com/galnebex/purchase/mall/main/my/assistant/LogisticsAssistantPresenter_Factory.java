/*
 * Creates presenters for dependency injection. Each get call fetches a repository from the
 * provider and passes it to a new presenter, so every call returns a separate instance with its
 * own page list. create is a static shorthand for the constructor.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import com.galnebex.purchase.data.PurchaseRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogisticsAssistantPresenter_Factory implements Factory<LogisticsAssistantPresenter> {
    private final Provider<PurchaseRepository> dataProvider;

    @Override
    public LogisticsAssistantPresenter get() {
        return newPresenter();
    }

    public LogisticsAssistantPresenter_Factory(Provider<PurchaseRepository> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public LogisticsAssistantPresenter newPresenter() {
        return new LogisticsAssistantPresenter(dataProvider.get());
    }

    public static Factory<LogisticsAssistantPresenter> create(Provider<PurchaseRepository> dataProvider) {
        return new LogisticsAssistantPresenter_Factory(dataProvider);
    }
}
