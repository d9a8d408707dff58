/*
 * Screen actions a presenter asks its view to perform; two of them carry a location id or an
 * email.
 */
package com.bratelor.android.apptransition.presentation;

public interface AreYouReadyPresentation {
    void showNextStep();

    void showHelpScreen();

    void showReadyCheck();

    void showLocation(String locationId);

    void showEmail(String email);
}
