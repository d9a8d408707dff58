package com.draradex.locationengine.lib.util;

import java.util.Queue;

/**
 * Listener queue helpers: each element is held at most once. Callers hold the queue's lock.
 */
public final class QueueUtil {

    private QueueUtil() {
    }

    /** Adds the element unless present; true when it was added. */
    public static <T> boolean add(Queue<T> queue, T element) {
        if (queue.contains(element)) {
            return false;
        }
        return queue.add(element);
    }

    public static <T> boolean addIfAbsent(Queue<T> queue, T element) {
        return add(queue, element);
    }

    /** Removes the element; true when it was present. */
    public static <T> boolean remove(Queue<T> queue, T element) {
        return queue.remove(element);
    }

    public static <T> boolean removeIfPresent(Queue<T> queue, T element) {
        return remove(queue, element);
    }

    public static <T> boolean contains(Queue<T> queue, T element) {
        return queue.contains(element);
    }
}
