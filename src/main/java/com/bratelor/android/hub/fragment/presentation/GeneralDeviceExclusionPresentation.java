/*
 * Defines the view calls the exclusion presenter makes: setting the hub icon, moving between
 * instruction, ready, stopping, stopped and device-removed states, showing errors and enabling or
 * disabling buttons.
 */
package com.bratelor.android.hub.fragment.presentation;

import fenrero.RetrofitError;

public interface GeneralDeviceExclusionPresentation {
    void showStopping();

    void setIcon(final int iconResource);

    void showError(final RetrofitError retrofitError, final String errorMessage);

    void setButtonsEnabled(final boolean enabled);

    /**
     * The presenter calls this with true and the ready-message string resource.
     */
    void setStatusText(final boolean isZwave, final int textResource);

    void showInstructions();

    void showReady();

    void showStopped();

    void showDeviceRemoved();
}
