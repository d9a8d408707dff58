package com.bratelor.android.account;

/**
 * The sign-in provider's side of authentication, as the account screens call it: it starts the
 * provider's account confirmation, sign-up, sign-in and sign-out flows, opens its account settings
 * and shows their progress.
 */
public interface AuthenticationPresentation {

    void authenticate(AuthenticationCallback callback);

    void startSignUp(AuthenticationCallback callback);

    void authenticate(AuthenticationCallback callback, String loginId);

    void signOut(AuthenticationCallback callback);

    void openAccountSettings();

    void showProgressDialog(int messageId);

    void hideProgressDialog();
}
