package com.galnebex.purchase.base.adapter;

/**
 * The observer of components' lifecycle.
 *
 *
 * @see LifecycleOwner
 */
public interface LifecycleObserver {

    /**
     * LifecycleDispatcher may also call one of these on registration.
     */
    void onStart();

    void onStop();

    void onDestroy();

}
