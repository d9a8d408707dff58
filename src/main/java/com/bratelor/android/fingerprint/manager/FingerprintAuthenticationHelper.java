/*
 * Starts fingerprint authentication through FingerprintManagerCompat and passes its four result
 * events on to a listener that the caller supplies. The helper itself is the callback handed to
 * the manager, and each override runs the base implementation before forwarding to the wrapped
 * listener. authenticate() reuses one CancellationSignal until it is canceled, and it starts a
 * request only when PermissionManager reports the permission check as granted.
 */
package com.bratelor.android.fingerprint.manager;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

import com.bratelor.android.permission.PermissionManager;

public class FingerprintAuthenticationHelper  extends FingerprintManagerCompat.AuthenticationCallback {
    private final Context context;
    private CancellationSignal cancellationSignal = new CancellationSignal();
    /**
     * Holds the listener through WeakAuthenticationCallback, so events are dropped once the
     * caller's listener has been garbage-collected.
     */
    private FingerprintAuthenticationHelper.AuthenticationCallback callback;

    public FingerprintAuthenticationHelper(Context context, FingerprintAuthenticationHelper.AuthenticationCallback callback) {
        this.callback = new WeakAuthenticationCallback(callback);
        // Keeps the application context rather than the one passed in, so a shorter-lived context
        // such as an activity is not held.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        super.onAuthenticationError(errMsgId, errString);
        callback.onAuthenticationError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        callback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        super.onAuthenticationHelp(helpMsgId, helpString);
        callback.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        callback.onAuthenticationSucceeded(result);
    }

    public void authenticate(FingerprintManagerCompat fingerprintManager, FingerprintManagerCompat.CryptoObject cryptoObject) {
        // A fresh CancellationSignal replaces the current one once it is canceled, before
        // the next request is made.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            cancellationSignal = new CancellationSignal();
        }

        if (PermissionManager.isPermissionGranted(context, 5)) {
            // Passes flags of 0 and a null handler. When the permission check fails the request is
            // skipped, and no callback event is raised.
            fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, this, null);
        }
    }


    public interface AuthenticationCallback {
        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationFailed();
    }
}
