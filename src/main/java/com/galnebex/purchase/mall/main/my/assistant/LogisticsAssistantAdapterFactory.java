/*
 * Builds the adapter for dependency injection. get constructs the adapter with the provided
 * Context and then injects the provided Gson through the members injector, so adapters from get
 * have their parser set. Each get call asks both providers and returns a new adapter. newInstance
 * only calls the constructor and leaves gson unset.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogisticsAssistantAdapterFactory implements Factory<LogisticsAssistantAdapter> {
    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    public LogisticsAssistantAdapterFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LogisticsAssistantAdapterFactory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new LogisticsAssistantAdapterFactory(contextProvider, gsonProvider);
    }

    @Override public LogisticsAssistantAdapter get() {
        return this.createAdapter();
    }

    public LogisticsAssistantAdapter createAdapter() {
        LogisticsAssistantAdapter instance = new LogisticsAssistantAdapter(this.contextProvider.get());
        LogisticsAssistantAdapterMembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    public static LogisticsAssistantAdapter newInstance(Context context) {
        return new LogisticsAssistantAdapter(context);
    }
}
