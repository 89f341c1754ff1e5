/*
 * Sets an adapter's gson field. Passing any other object type throws ClassCastException.
 */
package com.galnebex.purchase.mall.main.my.assistant;

import com.google.gson.Gson;

public final class LogisticsAssistantAdapterMembersInjector {
    public static void injectGson(Object instance, Gson gson) {
        ((LogisticsAssistantAdapter) instance).gson = gson;
    }
}
