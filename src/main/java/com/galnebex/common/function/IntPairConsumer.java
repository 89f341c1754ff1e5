/*
 * A two-argument callback; the caller picks both argument types.
 */
package com.galnebex.common.function;

/**
 * Receives two values, such as a position and a count.
 */
public interface IntPairConsumer<A, B> {
    void accept(A first, B second);
}
