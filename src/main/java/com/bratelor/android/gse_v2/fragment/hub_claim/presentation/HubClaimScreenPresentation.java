/*
 * Declares the view operations HubClaimScreenPresenter drives while claiming a hub. These cover
 * toggling progress, controls and action buttons, showing errors and the claimed hub, and
 * navigating onward or back. The view also answers the presenter's reads of the typed location
 * name and of string resources.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.presentation;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationSuccessArguments;

import fenrero.models.hub.Hub;

public interface HubClaimScreenPresentation {

    void showPrimaryAction();

    void setControlsEnabled(boolean enabled);

    /**
     * message is a string resource id, not text, while title is literal text.
     */
    void showErrorMessage(int message, String title);

    void showSuccess(HubActivationSuccessArguments arguments);

    void showError(Throwable throwable, String title);

    void showHub(Hub hub);

    void showProgressMessage(String message);

    void setProgressVisible(boolean visible);

    void showProgress();

    void navigateToDone();

    void navigateBack();

    void showErrorDetails(Throwable cause, String title, String message);

    void setDoneVisible(boolean visible);

    void setCreateVisible(boolean visible);

    String getLocationName();

    String getString(int resId);

    void setActionsEnabled(boolean enabled);

    void showSecondaryAction();

    void setErrorVisible(boolean error);

    void showHelpDialog();
}
