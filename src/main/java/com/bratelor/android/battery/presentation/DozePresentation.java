package com.bratelor.android.battery.presentation;

/**
 * Abstraction of the presentation logic required for interacting with the doze fragment.
 */
public interface DozePresentation {

    /**
     * Finishes the current activity.
     */
    void finishActivity();

    /**
     * Asks the user if the app can be excluded from doze mode.
     */
    void requestDozeExemption();

    /**
     * Shows the battery optimization dialog.
     */
    void showBatteryDialog();
}
