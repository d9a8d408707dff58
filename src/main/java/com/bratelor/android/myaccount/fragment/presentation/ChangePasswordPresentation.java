/*
 * Operations the change-password view exposes: showing and clearing messages, errors and progress,
 * closing, resolving string resources, and starting a password change from old and new values.
 */
package com.bratelor.android.myaccount.fragment.presentation;

import fenrero.RetrofitError;

public interface ChangePasswordPresentation {

    void showMessage(String message, Object... objects);

    void showProgress();

    void showError(RetrofitError error, String message);

    void hideProgress();

    void close();

    void changePassword(String oldPassword, String newPassword);

    String getString(int resource);

    void clearErrors();
}
