/*
 * Assigns a fragment's adapter and presenter fields. Both arguments arrive as Object and are cast,
 * so a wrong type throws ClassCastException.
 */
package com.galnebex.purchase.mall.main.my.assistant;

public final class LogisticsAssistantFragmentInjector {
    public static void injectAdapter(LogisticsAssistantFragment instance, Object adapter) {
        instance.adapter = (LogisticsAssistantAdapter) adapter;
    }

    public static void injectPresenter(LogisticsAssistantFragment instance, Object presenter) {
        instance.presenter =
            (LogisticsAssistantContract.Presenter) presenter;
    }
}
