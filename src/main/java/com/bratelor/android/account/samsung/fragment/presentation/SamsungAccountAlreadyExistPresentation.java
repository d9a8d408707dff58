/*
 * Lists the calls a presenter can make on the already-exist view: dialogs, errors with or without
 * a message, a title, an email and account details. These add to the authentication,
 * login-navigation and string capabilities it inherits.
 */
package com.bratelor.android.account.samsung.fragment.presentation;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.RetrofitError;

public interface SamsungAccountAlreadyExistPresentation extends AuthenticationPresentation,
    LoginNavigationAwarePresentation, StringAwarePresentation {
    void showAlreadyExistDialog(String title, String message, String positiveAction);

    void showError(RetrofitError error, String action);

    void setEmail(String email);

    void showAccountDetails(String details, String action);

    void showTitle(String title);

    void showErrorWithMessage(RetrofitError error, String title, String message);
}
