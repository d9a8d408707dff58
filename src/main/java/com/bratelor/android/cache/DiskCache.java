/*
 * Package-private Cache implementation that keeps the serializer and backing file passed in by
 * Caches.create.
 */
package com.bratelor.android.cache;

import java.io.File;

final class DiskCache<K, V> implements Cache<K, V> {

    private final Serializer<?, V> serializer;
    private final File file;

    DiskCache(Serializer<?, V> serializer, File file) {
        this.serializer = serializer;
        this.file = file;
    }
}
