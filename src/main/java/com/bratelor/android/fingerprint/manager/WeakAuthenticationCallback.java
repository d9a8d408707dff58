package com.bratelor.android.fingerprint.manager;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import java.lang.ref.WeakReference;

/**
 * Forwards each event to a weakly held callback. Once the referent has been collected, every event
 * is dropped without error.
 */
public class WeakAuthenticationCallback implements FingerprintAuthenticationHelper.AuthenticationCallback {
    private final WeakReference<FingerprintAuthenticationHelper.AuthenticationCallback> callbackRef;

    public WeakAuthenticationCallback(FingerprintAuthenticationHelper.AuthenticationCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Each method reads the reference again for the call, rather than reusing the value from
        // this check.
        if (callbackRef.get() != null) {
            callbackRef.get().onAuthenticationError(errMsgId, errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        if (callbackRef.get() != null) {
            callbackRef.get().onAuthenticationFailed();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        if (callbackRef.get() != null) {
            callbackRef.get().onAuthenticationHelp(helpMsgId, helpString);
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        if (callbackRef.get() != null) {
            callbackRef.get().onAuthenticationSucceeded(result);
        }
    }
}
