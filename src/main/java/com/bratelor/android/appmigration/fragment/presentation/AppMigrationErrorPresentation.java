/*
 * Contract for the error screen driven by AppMigrationErrorsPresenter, which sets the titles,
 * passes the status with an owner flag and hands over the built list of error items; the other
 * methods are navigation and analytics calls.
 */
package com.bratelor.android.appmigration.fragment.presentation;

import com.bratelor.android.appmigration.model.BaseErrorItemType;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import java.util.List;

import fenrero.models.account.Account;
import fenrero.models.appmigration.AppMigrationStatus;

public interface AppMigrationErrorPresentation extends StringAwarePresentation {

    void setTitle(String title);

    void setToolbarTitleRes(int resource);

    void setStatus(AppMigrationStatus.Status status, boolean isOwner);

    void showErrors(List<BaseErrorItemType> errors);

    void showProgress();

    /**
     * status may be null: contact support passes null, while view status passes the manager's
     * cached status.
     */
    void navigateToSupport(String locationId, String locationName, Account.Role role, @android.support.annotation.Nullable AppMigrationStatus status);

    void closeScreen();

    void openFaq();

    void openLocationSettings(String locationId);

    void trackEvent(String category, String action, String label);
}
