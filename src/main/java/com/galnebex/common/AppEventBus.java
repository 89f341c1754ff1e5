/*
 * A singleton that only posts: post forwards to EventBus.getDefault(), which drops null events. It
 * offers no way to subscribe.
 */
package com.galnebex.common;

/**
 * Another name for the app's {@link EventBus}: events posted here reach the subscribers of
 * {@link EventBus} and of its other names, and the other way round.
 */
public final class AppEventBus {

    private static final AppEventBus INSTANCE = new AppEventBus();

    private AppEventBus() {
    }

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
