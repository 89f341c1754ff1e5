/*
 * A singleton that only hands out streams: toObservable forwards to EventBus.getDefault(), so it
 * sees events posted through any of the bus names. Posting has to go through one of those other
 * names.
 */
package com.galnebex.common;

import io.reactivex.Observable;

/**
 * Another name for the app's {@link EventBus}: events posted here reach the subscribers of
 * {@link EventBus} and of its other names, and the other way round.
 */
public final class RxEventBus {

    private static final RxEventBus INSTANCE = new RxEventBus();

    private RxEventBus() {
    }

    public static RxEventBus getInstance() {
        return INSTANCE;
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return EventBus.getDefault().toObservable(eventType);
    }
}
