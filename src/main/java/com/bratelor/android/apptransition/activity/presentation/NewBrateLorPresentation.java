package com.bratelor.android.apptransition.activity.presentation;

/**
 * View side of this screen, implemented by NewBrateLorActivity. The presenter drives the screen
 * only through these methods.
 */
public interface NewBrateLorPresentation {

    void closeScreen();

    void showConfirmDialog();

    void showStartFragment(String locationId);
}
