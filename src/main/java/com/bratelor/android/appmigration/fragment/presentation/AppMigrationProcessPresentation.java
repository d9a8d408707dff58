/*
 * Contract for a stepwise migration screen: the view takes a step title and per-step messages,
 * loading, retry and cancel flags, an image and button state. It switches to steps two to four or
 * to the processing and complete states, shows errors or the full status, and can offer contact
 * support with a location ID and a timestamp string.
 */
package com.bratelor.android.appmigration.fragment.presentation;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.models.appmigration.AppMigrationStatus;

public interface AppMigrationProcessPresentation extends StringAwarePresentation {

    void setStepTitle(@StringRes int resource);
    void setStepMessage(int stepIndex, String message);
    void setRetryVisible(boolean isVisible);
    void setCancelable(boolean cancelable);
    void setLoading(boolean isLoading);
    void setImage(@DrawableRes int res);

    void showErrorMessage(String error);
    void showStatus(AppMigrationStatus status);
    void finishProcess();

    void setButtonEnabled(boolean enabled);
    void setButtonText(@StringRes int id);

    void showStepTwo();
    void showStepThree();
    void showStepFour();

    void showProcessing();
    void showComplete();
    void showCompletion();

    void cancel();

    void trackEvent(String category, String action, String label);

    void showContactSupport(String locationId, String timestamp);

}
