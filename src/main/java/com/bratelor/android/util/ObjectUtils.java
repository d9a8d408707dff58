package com.bratelor.android.util;

public class ObjectUtils {

    /**
     * Null-safe equality check. Handles cases where a is null.
     *
     * @return bool: a and b are equivalent objects
     */
    public static boolean equal(Object a, Object b) {
        // Two nulls count as equal; a null and a non-null never do.
        return a == null ? b == null : a.equals(b);
    }
}
