/*
 * View contract that the fingerprint lock presenter drives: closing the screen, showing dialogs
 * and messages, starting and stopping fingerprint listening with a cipher-backed crypto object,
 * and switching between fingerprint and password input. It also reports whether fingerprints are
 * enrolled and opens settings, with string lookup inherited from StringAwarePresentation.
 */
package com.bratelor.android.fingerprint.activity.presentation;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface FingerprintLockPresentation extends StringAwarePresentation {
    void close();

    void setTextColor(int color);

    void startAuthentication(FingerprintManagerCompat.CryptoObject cryptoObject);

    void setErrorMessage(String message);

    void showDialog(String title, String message, int uiMode);

    void setListening(boolean listening);

    void stopListening();

    void setPasswordVisible(boolean visible);

    void setFingerprintVisible(boolean visible);

    boolean hasEnrolledFingerprints();

    void navigateToSettings();

    void resetIndicator();
}
