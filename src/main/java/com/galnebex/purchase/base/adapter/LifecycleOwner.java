package com.galnebex.purchase.base.adapter;

/**
 * The owner of components' lifecycle.
 *
 *
 * @see LifecycleObserver
 */
public interface LifecycleOwner {

    /**
     * Implementations may call back into the observer before returning.
     */
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);

}
