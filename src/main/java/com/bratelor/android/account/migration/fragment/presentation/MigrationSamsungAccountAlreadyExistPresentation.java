/*
 * Declares a screen that lists an account's full name, email and login id, offers sign-in, shows
 * errors by resource id or text, and closes or moves on.
 */
package com.bratelor.android.account.migration.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface MigrationSamsungAccountAlreadyExistPresentation extends StringAwarePresentation {
    void showAccountDetails(String fullName, String email, String loginId);

    void showSignInButton();

    void hideProgress();

    void showErrorMessage(int unknownError);

    void showMessage(String errorDescription);

    void close();

    void navigateNext();
}
