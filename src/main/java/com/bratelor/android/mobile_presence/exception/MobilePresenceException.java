/*
 * Checked exception with a message whose getMessage override only adds a @NonNull annotation for
 * callers.
 */
package com.bratelor.android.mobile_presence.exception;

import android.support.annotation.NonNull;

public class MobilePresenceException extends Exception {

    public MobilePresenceException(String detailMessage) {
        super(detailMessage);
    }

    @NonNull
    @Override
    public String getMessage() {
        return super.getMessage();
    }

}
