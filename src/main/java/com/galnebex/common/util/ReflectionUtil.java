/*
 * Sets one declared field by reflection and reports success as a boolean instead of throwing.
 */
package com.galnebex.common.util;

import java.lang.reflect.Field;

/**
 * Writes fields that a class keeps private.
 */
public final class ReflectionUtil {

    private ReflectionUtil() {
    }

    /**
     * Sets the field {@code name}, declared by {@code declaringClass}, of {@code target} to
     * {@code value}. Returns false when there is no such field or it can't be written.
     */
    public static boolean setField(String name, Object target, Class<?> declaringClass, Object value) {
        try {
            // getDeclaredField looks only at declaringClass itself, not its superclasses. A null
            // target works only for a static field; otherwise set throws, and false is returned.
            Field field = declaringClass.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
