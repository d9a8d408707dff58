/*
 * Wraps a FingerprintAuthenticationHelper.AuthenticationCallback so that the object holding this
 * wrapper reaches it only weakly. Each of the four methods forwards its arguments unchanged while
 * the referent is still alive and does nothing once it has been cleared. Results that arrive after
 * the listener is collected are therefore lost rather than raising an error.
 */
package com.bratelor.android.fingerprint.manager;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import java.lang.ref.WeakReference;

public class WeakAuthenticationCallback implements FingerprintAuthenticationHelper.AuthenticationCallback {
    /**
     * This is the only reference to the real listener, so the caller must keep its own strong
     * reference for events to keep arriving.
     */
    private final WeakReference<FingerprintAuthenticationHelper.AuthenticationCallback> callbackRef;

    public WeakAuthenticationCallback(FingerprintAuthenticationHelper.AuthenticationCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Each method reads the reference once and uses that value for both the check and the
        // call.
        FingerprintAuthenticationHelper.AuthenticationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onAuthenticationError(errMsgId, errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        FingerprintAuthenticationHelper.AuthenticationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onAuthenticationFailed();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        FingerprintAuthenticationHelper.AuthenticationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onAuthenticationHelp(helpMsgId, helpString);
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        FingerprintAuthenticationHelper.AuthenticationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onAuthenticationSucceeded(result);
        }
    }
}
