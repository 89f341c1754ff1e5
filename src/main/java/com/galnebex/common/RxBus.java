/*
 * A singleton facade that forwards posting and every stream method to EventBus.getDefault(). Each
 * stream it returns is therefore the same ofType-filtered stream that EventBus gives for that
 * class. Because it holds no state of its own, it can be swapped for EventBus at any call site
 * without changing what subscribers receive.
 */
package com.galnebex.common;

import io.reactivex.Observable;

/**
 * Another name for the app's {@link EventBus}: events posted here reach the subscribers of
 * {@link EventBus} and of its other names, and the other way round.
 */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return EventBus.getDefault().toObservable(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return EventBus.getDefault().observe(eventType);
    }

    public <T> Observable<T> toFlowable(Class<T> eventType) {
        return EventBus.getDefault().toFlowable(eventType);
    }
}
