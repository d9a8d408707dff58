/*
 * Declares the view operations every hub activation success presenter drives: animations, timeout
 * error, abort dialog visibility, progress, reset, analytics logging and string lookup by resource
 * id.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presentation;

public interface BaseHubActivationSuccessScreenPresentation  {
    void showSuccessAnimation();
    void showPulsingAnimation();
    void showTimeoutError();
    void logHubEvent(String category, String event, String value);
    void setAbortDialogVisible(boolean show);
    void hideProgress();
    void resetView();
    void showTimeoutAnimation();
    void logScreen(String name);
    String getString(int id);
}
