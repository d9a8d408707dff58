/*
 * Static factory that returns a DiskCache typed as Cache; the class cannot be instantiated.
 */
package com.bratelor.android.cache;

import java.io.File;

public final class Caches {

    private Caches() {}

    public static <K, V> Cache<K, V> create(Serializer<?, V> serializer, File file) {
        return new DiskCache<>(serializer, file);
    }
}
