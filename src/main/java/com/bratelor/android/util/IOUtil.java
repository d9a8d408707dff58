package com.bratelor.android.util;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

/**
 * Closes streams in finally blocks, where a failure to close must not hide the outcome.
 */
public final class IOUtil {

    private IOUtil() {
    }

    /**
     * Closes each non-null closeable in order; a failure is logged and the rest are still closed.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                Timber.d(e, "Failed to close %s", closeable);
            }
        }
    }

    public static void close(Closeable... closeables) {
        closeQuietly(closeables);
    }
}
