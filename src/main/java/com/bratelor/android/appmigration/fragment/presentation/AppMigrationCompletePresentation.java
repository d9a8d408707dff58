/*
 * Contract for the screen that AppMigrationCompletePresenter fills in after a migration attempt.
 * The presenter pushes a title, message, image and button labels chosen by whether the location's
 * status is DONE. It calls back here to open the new app, close, open support or the FAQ, and log
 * analytics events.
 */
package com.bratelor.android.appmigration.fragment.presentation;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface AppMigrationCompletePresentation extends StringAwarePresentation {

    void setTitleAndMessage(String title, String message);

    void setTitle(String title);

    void setMessage(String message);

    void setImage(@DrawableRes int resource);

    void setPrimaryButtonText(@StringRes int resource);

    void setSecondaryButtonText(@StringRes int resource);

    void navigateToNewApp(AppMigrationArguments arguments);

    void close();

    void openSupportLink(String locationId);

    void openFaq();

    void trackEvent(String category, String action, String label);
}
