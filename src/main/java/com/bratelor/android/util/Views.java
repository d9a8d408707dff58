package com.bratelor.android.util;

import android.os.Build;

/**
 * Contains methods related to views.
 */
public final class Views {
    /**
     * Returns whether view elevation is supported on the current device.
     *
     * @return True if view elevation is supported.
     */
    public static boolean supportsViewElevation() {
        // Elevation arrived in Lollipop (API 21), so older devices return false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private Views() {
        // Also stops instantiation through reflection.
        throw new AssertionError("No instances");
    }
}
