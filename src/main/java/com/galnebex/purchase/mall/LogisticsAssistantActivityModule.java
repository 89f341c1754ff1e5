/*
 * Pairs an AndroidInjector interface for LogisticsAssistantActivity with a nested Builder
 * extending AndroidInjector.Builder, which builds that injector from the activity instance it
 * receives.
 */
package com.galnebex.purchase.mall;

import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantActivity;

import dagger.android.AndroidInjector;

public abstract class LogisticsAssistantActivityModule {

    public interface LogisticsAssistantActivitySubcomponent extends AndroidInjector<LogisticsAssistantActivity> {

        abstract class Builder extends AndroidInjector.Builder<LogisticsAssistantActivity> {
        }
    }
}
