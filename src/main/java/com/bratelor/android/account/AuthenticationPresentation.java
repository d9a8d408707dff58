package com.bratelor.android.account;

/**
 * The sign-in provider's side of authentication, as the account screens call it: it starts the
 * provider's sign-in, sign-up and re-authentication flows and shows their progress and errors.
 */
public interface AuthenticationPresentation {

    void authenticate(AuthenticationCallback callback);

    void authenticate(AuthenticationCallback callback, String url);

    void authenticateWithEmail(AuthenticationCallback callback, String email);

    void startSignUp(AuthenticationCallback callback);

    void startSamsungAuthentication(AuthenticationCallback callback);

    void refreshAuthentication(AuthenticationCallback callback);

    void retryAuthentication();

    void cancelAuthentication();

    void clearAuthentication();

    void dismissAuthentication();

    void handleAuthenticationError(int errorCode);

    void showAuthenticationProgress();

    void showAuthenticationProgress(int mode);

    void showAuthenticationError(int messageResId);

    void showErrorMessage(int messageResId);

    void showMessageRes(int messageResId);
}
