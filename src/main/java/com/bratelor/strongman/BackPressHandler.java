package com.bratelor.strongman;

import android.support.annotation.RestrictTo;

/**
 * Defines the capability for a delegate to intercept and handle back button presses.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface BackPressHandler {

    /**
     * Intercept back button pressing and perform some action(s). Return {@code true} to consume
     * the event, {@code false} to allow normal back press handling to continue.
     *
     * @return {@code true} if the event was consumed, {@code false} if normal handling should continue.
     */
    boolean handleBackPress();
}
