/*
 * Static helpers in which a null collection, map or array behaves as empty: size gives 0, isEmpty
 * gives true and copyOf gives a new empty list. The aliases isNullOrEmpty, getSize, sizeOf and
 * snapshot route to those same methods, so a change to one base method changes all of its names.
 * hasNextPage ties list sizes to PAGE_SIZE for paging. deepCopy stands apart and copies through
 * serialization.
 */
package com.galnebex.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe helpers for collections, maps and arrays.
 */
public final class CollectionUtils {

    /**
     * Page size the list screens request. A page that comes back full means another page may
     * follow.
     */
    public static final int PAGE_SIZE = 10;

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /**
     * Size of the collection, 0 for null.
     */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int size(Map<?, ?> map) {
        return map == null ? 0 : map.size();
    }

    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }

    public static int getSize(Collection<?> collection) {
        return size(collection);
    }

    public static int sizeOf(Collection<?> collection) {
        return size(collection);
    }

    /**
     * True when the list is a full page ({@link #PAGE_SIZE} items, or a whole number of pages), so
     * the next page may hold more items. An empty or partial last page means the end was reached.
     */
    public static boolean hasNextPage(Collection<?> collection) {
        int size = size(collection);
        // For example, 10 or 20 items give true, while 15 or 0 give false. A last page holding
        // exactly 10 items still gives true; only an empty or short next page gives false.
        return size > 0 && size % PAGE_SIZE == 0;
    }

    /**
     * A new list with the same elements; null gives an empty list. Changing the copy leaves the
     * source unchanged.
     */
    public static <T> List<T> copyOf(Collection<? extends T> collection) {
        // The copy is shallow: the element objects are shared with the source.
        return collection == null ? new ArrayList<T>() : new ArrayList<T>(collection);
    }

    /**
     * A copy to iterate over while the source may change, for example observers that remove
     * themselves from their callback.
     */
    public static <T> List<T> snapshot(Collection<? extends T> collection) {
        return copyOf(collection);
    }

    /**
     * Copies the list and its elements through Java serialization, so the elements of the copy are
     * new objects. Returns null when the list is null or an element can't be serialized.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> list) {
        if (list == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Wrapping in an ArrayList makes the written list serializable whatever List type was
            // passed, so only the elements can fail. The result is always an ArrayList.
            out.writeObject(new ArrayList<>(list));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            List<T> copy = (List<T>) in.readObject();
            in.close();
            return copy;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
