/*
 * Declares the Dagger subcomponent and builder type that inject a LogisticsAssistantFragment
 * through AndroidInjector.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import dagger.android.AndroidInjector;

public abstract class LogisticsAssistantFragmentModule {
    public interface Subcomponent extends AndroidInjector<LogisticsAssistantFragment> {
        abstract class Builder extends AndroidInjector.Builder<LogisticsAssistantFragment> {}
    }
}
