/*
 * Keeps one serialized PublishSubject as the single channel for all events. post pushes into it,
 * and every stream method filters it by class with ofType. The static getters return the same
 * instance, and the stream methods return the same filtered stream, so callers may use whichever
 * name they were written against.
 */
package com.galnebex.common;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus. An event posted here reaches every observer subscribed at that moment to
 * the event's class (or a supertype of it), on the posting thread. Disposing a subscription stops
 * delivery to it; events posted before someone subscribes are not replayed.
 *
 * <p>{@link RxBus}, {@link RxEventBus}, {@link MessageBus}, {@link AppEventBus} and {@link AppBus}
 * are other names for this same bus: whatever is posted through any of them reaches the
 * subscribers of all of them.
 */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /**
     * toSerialized lets posts from several threads reach onNext one at a time, which a bare
     * PublishSubject does not allow. The subject is never completed or errored, which is why the
     * streams never end.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /**
     * Delivers {@code event} to the current subscribers of its type. Null is ignored.
     */
    public void post(Object event) {
        if (event != null) {
            subject.onNext(event);
        }
    }

    /**
     * The events of type {@code eventType} posted from now on. The stream never completes.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> observeEvent(Class<T> eventType) {
        return toObservable(eventType);
    }

    /**
     * Same stream as {@link #toObservable}; the callers subscribe observers to it.
     */
    public <T> Observable<T> toFlowable(Class<T> eventType) {
        return toObservable(eventType);
    }
}
