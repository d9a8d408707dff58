/*
 * Declares the screen operations the migration sign-in presenter drives. They cover a loading
 * state and progress dialog, the email field and submit button, and password and request errors.
 * They also cover moves to the sign-in prompt, confirm-account prompt, confirm-full-name screen,
 * already-existing-account screen, help, or back.
 */
package com.bratelor.android.account.migration.fragment.presentation;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;

/**
 * View contract for AuthorizeMigrationPresenter. hideProgressDialog and showProgressDialog, which the
 * presenter also calls, come through AuthenticationPresentation.
 */
public interface AuthorizeMigrationPresentation extends AuthenticationPresentation {
    void showSignInPrompt();

    /**
     * Takes a string resource id such as R.string.authorize_error_password, while showErrorText
     * takes literal text.
     */
    void showErrorMessage(int stringResource);

    void showErrorText(String text);

    void navigateBack();

    void setSubmitEnabled(boolean enabled);

    void showConfirmFullName(ConfirmFullNameArguments arguments);

    void navigateToConfirmName();

    void clearError();

    void setLoading(boolean loading);

    void hideLoading();

    void dismissDialog();

    void setEmail(String email);

    void showConfirmAccountPrompt();

    void showSamsungAccountAlreadyExist(SamsungAccountAlreadyExistArguments arguments);

    void showHelp();
}
