package com.bratelor.android.devicehealth.fragment.presentation;

import fenrero.RetrofitError;

/**
 * View contract the presenter drives. Error dialogs receive the raw RetrofitError along with a
 * title and a message.
 */
public interface ManageDeviceHealthPresentation {
    String getString(int stringRes);

    void showDiscardDialog();

    void closePage();

    void setProgressVisible(boolean isVisible);

    void setToggleEnabled(boolean enabled);

    void setToggleChecked(boolean isChecked);

    void showError(RetrofitError error, String title, String message);

    void setSupportLink(String supportLink);

    void openSupportPage();
}
