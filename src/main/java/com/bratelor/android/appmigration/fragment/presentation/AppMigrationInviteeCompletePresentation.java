/*
 * Contract for a completion screen that receives the whole AppMigrationStatus instead of separate
 * texts, plus an image, a message and calls to open the new app, close, or open support or the
 * FAQ.
 */
package com.bratelor.android.appmigration.fragment.presentation;

import android.support.annotation.DrawableRes;

import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.models.appmigration.AppMigrationStatus;

public interface AppMigrationInviteeCompletePresentation extends StringAwarePresentation {

    void showStatus(AppMigrationStatus status);

    void setImage(@DrawableRes int resource);

    void navigateToNewApp(AppMigrationArguments arguments);

    void close();

    void openSupportLink(String locationId);

    void openFaq();

    void setMessage(String message);
}
