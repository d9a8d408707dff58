/*
 * View contract that LandingFragmentPresenter drives through getView(). It joins authentication,
 * login navigation, analytics and string lookup with calls that switch between the sign-up and
 * sign-in forms, show progress and errors, and open the new-user, sign-in and already-exists
 * screens.
 */
package com.bratelor.android.account.fragment.presentation;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.common.ui.presentation.AnalyticsAwarePresentation;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import fenrero.RetrofitError;

public interface LandingFragmentPresentation extends
                                       AuthenticationPresentation,
                                       LoginNavigationAwarePresentation,
                                       AnalyticsAwarePresentation,
                                       StringAwarePresentation {

  void showSignUpFormView();

  void showSignInFormView();

  void showProgress();

  void hideProgress();

  void showSamsungSignIn();

  /**
   * fallbackMessage is a short text chosen by the presenter, for example "Error logging in." for a
   * failed sign-in.
   */
  void showError(RetrofitError error, String fallbackMessage);

  /**
   * The presenter uses this for 401 and 400 sign-in responses, passing a short message as s and a
   * localized access-denied text as description.
   */
  void showErrorDetails(RetrofitError error, String s, String description);

  void showNewUserScreen();

  /**
   * The arguments carry the current LoginManager.State and a login id, which may be null.
   */
  void showAccountAlreadyExists(SamsungAccountAlreadyExistArguments arguments);

}
