/*
 * View contract for the login flow decider fragment. It combines authentication, login navigation
 * and string lookup with calls that show and clear errors, set loading, progress, sign-in and
 * signing-in state, read a stored email, start authentication with a callback, show messages,
 * toasts and the already-exists screen, and log analytics events.
 */
package com.bratelor.android.account.fragment.presentation;

import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.RetrofitError;

public interface LoginFlowDeciderFragmentPresentation extends AuthenticationPresentation,
                                                              LoginNavigationAwarePresentation,
                                                              StringAwarePresentation {

  /**
   * Pairs the failed request's error with the text to show for it.
   */
  void showError(RetrofitError retrofitError, String message);

  void setLoading(boolean isLoading);

  void clearErrors();

  /**
   * Returns an email the view keeps, which callers can pass to one of the authenticate methods.
   */
  String getStoredEmail();

  void showSamsungSignIn();

  void showNewUserScreen();

  void showToast(int res);

  /**
   * The callback receives the outcome through onAuthenticationResult.
   */
  void authenticate(AuthenticationCallback callback, String email);

  /**
   * Takes the same callback and email parameters as authenticate.
   */
  void authenticateAlternate(AuthenticationCallback callback, String email);

  void showAccountMessage(String message, String title);

  void logEvent(String eventCategory, String eventActionKey);

  /**
   * Like logEvent, but also receives the RetrofitError that caused the event.
   */
  void logErrorEvent(RetrofitError error, String eventCategory, String eventActionKey);

  void setSignInEnabled(boolean isEnabled);

  void setProgressVisible(boolean visible);

  void showMessage(String message);

  void setSigningIn(boolean isSigningIn);

  /**
   * The arguments carry the flow state and an optional login id for the already-exists screen.
   */
  void showAccountAlreadyExists(SamsungAccountAlreadyExistArguments arguments);

}
