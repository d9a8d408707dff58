/*
 * Contract for the notice that AppMigrationDeprecationNoticePresenter drives: title, message,
 * primary button text and cancelability come from the arguments, and each click lands on one of
 * the navigation methods here.
 */
package com.bratelor.android.appmigration.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface AppMigrationDeprecationNoticePresentation extends StringAwarePresentation {

    void openAppStore();

    void navigateToMigration();

    void logout();

    void dismiss();

    void openLearnMore();

    void openSupport();

    void goToAccountDeprecation();

    void setMessage(String message);

    void setTitle(String title);

    void setPrimaryButtonText(String buttonText);

    void setCancelable(boolean isDismissable);
}
