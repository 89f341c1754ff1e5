/*
 * A single-method callback, so a lambda can implement it.
 */
package com.galnebex.common.callback;

/**
 * Receives a value produced along the way, such as the total count of a list request.
 */
public interface ValueReceiver<T> {
    void accept(T value);
}
