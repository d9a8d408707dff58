/*
 * Defines the view calls the rejoin presenter makes: a loading indicator, the switch state and two
 * confirmation prompts.
 */
package com.bratelor.android.hub.fragment.presentation;

public interface InsecureRejoinPresentation {
    void setLoading(boolean show);

    void setChecked(boolean isEnabled);

    void showDisableConfirmation();

    void showEnableConfirmation();
}
