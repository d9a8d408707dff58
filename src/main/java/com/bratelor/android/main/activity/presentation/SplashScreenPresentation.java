package com.bratelor.android.main.activity.presentation;

import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;

/**
 * View contract that SplashScreenPresenter drives while it decides where the app starts. The
 * presenter uses getString to read the texts of the missing-refresh-token dialog.
 */
public interface SplashScreenPresentation {

    boolean shouldLoadUser();

    boolean hasPendingSetup();

    void showHome();

    void showLogin();

    void showMigration();

    void showPendingSetup();

    void showConfirmFullName(ConfirmFullNameArguments arguments);

    void showDialog(String title, String message, String buttonText);

    void clearSession();

    void closeScreen();

    String getString(int resId);
}
