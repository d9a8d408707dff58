/*
 * Lists what ConfirmFullNamePresenter calls on the full-name view. It covers reading and setting
 * both name fields, showing or clearing their errors, and toggling the next, submit, skip and
 * input controls. It also covers showing progress, a confirm dialog and an error dialog. The int
 * parameters are ids chosen by the presenter.
 */
package com.bratelor.android.account.samsung.fragment.presentation;

import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.RetrofitError;

public interface ConfirmFullNamePresentation extends LoginNavigationAwarePresentation, StringAwarePresentation {
    /**
     * The presenter calls length() on this result in isInputValid, so it must not return null.
     */
    String getFirstName();

    void showFirstNameError(int messageId);

    void showConfirmDialog(int titleRes, int messageRes, int positiveButtonRes,
        int negativeButtonRes);

    void setNextEnabled(boolean enabled);

    void showProgress();

    void showSkipButton();

    void hideProgress();

    String getLastName();

    void showLastNameError(int errorId);

    void setFirstNameErrorShown(boolean shown);

    void setFirstName(String firstName);

    void setLastNameErrorShown(boolean shown);

    void setLastName(String last);

    void showErrorDialog(RetrofitError error, String message, String action);

    void showProgressMessage(int messageId);

    void setSubmitVisible(boolean visible);

    void setInputEnabled(boolean enabled);
}
