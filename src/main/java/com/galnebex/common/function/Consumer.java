/*
 * A one-method callback that a lambda can implement.
 */
package com.galnebex.common.function;

/**
 * Receives one value.
 */
public interface Consumer<T> {
    void accept(T t);
}
