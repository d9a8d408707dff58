/*
 * View contract that the device health presenter drives: it supplies strings and shows the discard
 * dialog, progress, the toggle, the save action, errors and support pages.
 */
package com.bratelor.android.devicehealth.fragment.presentation;

import fenrero.RetrofitError;

public interface ManageDeviceHealthPresentation {
    String getString(int stringRes);

    void showDiscardDialog();

    void closePage();

    void setProgressVisible(boolean isVisible);

    void setActionVisible(boolean visible);

    void setToggleChecked(boolean isChecked);

    void showError(RetrofitError error, String userMessage, String logMessage);

    void openSupportLink(String url);

    void openSupportPage();
}
