/*
 * Receives lifecycle callbacks as an observer and fans each one out, as an owner, to every
 * registered observer, recording which callbacks have happened so that an observer added later is
 * brought up to date at once. Observers sit in a weak-keyed set, so the dispatcher does not keep
 * them alive. After dispose() the set is empty and later additions do nothing.
 */
package com.galnebex.purchase.base.adapter;

import com.galnebex.common.util.CollectionUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The dispatcher to dispatch the lifecycle callbacks to relative observers.
 *
 *
 */
public class LifecycleDispatcher implements LifecycleObserver, LifecycleOwner {

    private boolean mIsStarted;
    private boolean mIsDestroyed;
    private boolean isStopped;
    private boolean isCleared;

    private final Set<LifecycleObserver> observers = Collections.newSetFromMap(new WeakHashMap<LifecycleObserver, Boolean>());

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (isCleared) {
            return;
        }
        observers.add(observer);
        // Only one callback is replayed, picked in this order. The flags are only ever set, so
        // after onStart and then onStop a new observer receives onStart.
        if (mIsDestroyed) {
            observer.onDestroy();
        } else if (mIsStarted) {
            observer.onStart();
        } else if (isStopped) {
            observer.onStop();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void dispose() {
        observers.clear();
        isCleared = true;
    }

    @Override
    public void onStart() {
        mIsStarted = true;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onStart();
        }
    }

    @Override
    public void onStop() {
        isStopped = true;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onStop();
        }
    }

    @Override
    public void onDestroy() {
        mIsDestroyed = true;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onDestroy();
        }
    }
}
