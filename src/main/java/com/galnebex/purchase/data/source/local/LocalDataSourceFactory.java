/*
 * Builds LocalDataSource instances for Dagger. Each get or provideInstance call reads the current
 * AppDatabase from the injected Provider and constructs a new data source, so nothing is cached
 * here. create wraps a given provider in a new factory.
 */
package com.galnebex.purchase.data.source.local;

import com.galnebex.purchase.data.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<LocalDataSource> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public LocalDataSourceFactory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public LocalDataSource get() {
        return provideInstance();
    }

    public LocalDataSource provideInstance() {
        return new LocalDataSource(appDatabaseProvider.get());
    }

    public static Factory<LocalDataSource> create(Provider<AppDatabase> appDatabaseProvider) {
        return new LocalDataSourceFactory(appDatabaseProvider);
    }
}
