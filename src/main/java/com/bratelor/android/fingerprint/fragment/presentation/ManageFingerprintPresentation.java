/*
 * View contract the fingerprint settings presenter drives: progress and control state, the
 * fingerprint switch, dialogs, error display and the support link, plus the string lookup
 * inherited from StringAwarePresentation.
 */
package com.bratelor.android.fingerprint.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.RetrofitError;

public interface ManageFingerprintPresentation extends StringAwarePresentation {
    void hideProgress();

    void setFingerprintEnabled(boolean enabled);

    void showDiscardChangesDialog();

    void showDialog(String title, String message);

    void showError(RetrofitError error, String message, String errorName);

    void setControlsEnabled(boolean enabled);

    void setSupportLink(String url);

    void setProgressVisible(boolean visible);
}
