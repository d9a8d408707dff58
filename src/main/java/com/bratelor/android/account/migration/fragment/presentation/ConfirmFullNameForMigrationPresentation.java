/*
 * Declares the view for editing a first and last name: reading and prefilling both fields,
 * per-field and request errors, a loading state with a resource message, and toggling inputs and
 * the submit button.
 */
package com.bratelor.android.account.migration.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.RetrofitError;

public interface ConfirmFullNameForMigrationPresentation extends StringAwarePresentation {
    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    void showErrorMessage(int resId);

    void showLastNameError(int error);

    void clearErrors();

    void setFirstNameErrorVisible(boolean visible);

    void setLastNameErrorVisible(boolean visible);

    void showLoading();

    void showLoadingMessage(int resId);

    void hideLoading();

    /**
     * Receives the failed request, a fixed log text and a fallback message already looked up from
     * resources.
     */
    void showRequestError(RetrofitError e, String exceptionMessage, String errorMessage);

    void showNameSaved();

    void setInputsEnabled(boolean enabled);

    void setSubmitVisible(boolean visible);

    void setSubmitEnabled(boolean enabled);

    void navigateBack();
}
