/*
 * Declares the single view call, closeDialog, that ActivitiesDetectedPresenter uses to dismiss its
 * dialog.
 */
package com.bratelor.android.adt.securitymanager.fragment.presentation;

public interface ActivitiesDetectedPresentation {

    void closeDialog();
}
