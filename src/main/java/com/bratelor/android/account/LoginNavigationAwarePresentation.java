package com.bratelor.android.account;

import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;

/**
 * Where a screen goes once a sign-in has finished.
 */
public interface LoginNavigationAwarePresentation {

    void showConfirmFullName(ConfirmFullNameArguments arguments);

    void navigateToGse();

    void navigateToPrimary();
}
