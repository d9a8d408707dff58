/*
 * Drives the landing screen's sign-up and sign-in flows. A click records the intended
 * LoginManager.State and then routes to the new-user screen, to an authorization request through
 * loginManager, or to the view's own authentication, which reports back through
 * onAuthenticationResult or onActivityResult. Those callbacks set a login name, and the next
 * onResume continues the flow by calling createAccount or signIn according to state. Both run an
 * Rx chain on the io transformer and register it with subscriptionManager, which onPause
 * unsubscribes. An existing account reported in onActivityResult is shown on the following
 * onResume through a posted runnable.
 */
package com.bratelor.android.account.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.fragment.presentation.LandingFragmentPresentation;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.model.LoginWrapper;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import fenrero.RetrofitError;
import fenrero.models.oauth.Authorization;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class LandingFragmentPresenter extends BaseFragmentPresenter<LandingFragmentPresentation>
    implements AuthenticationCallback {
  private final ApiServerUrlContainer apiServerUrlContainer;
  private final AuthServerUrlContainer authServerUrlContainer;
  private final CommonSchedulers schedulers;
  private final LoginIdProvider loginIdProvider;
  private final LoginManager loginManager;
  private final LoginPresenterDelegate loginPresenterDelegate;
  private final SamsungAccountManager samsungAccountManager;
  private final SubscriptionManager subscriptionManager;
  private final MigrationManager migrationManager;
  private final FeatureToggle featureToggle;
  /**
   * Becomes non-null either from a successful authentication code or from being set to an empty
   * string after an OK activity result. A non-null value combined with a SIGNING_UP or SIGNING_IN
   * state makes onResume continue the flow.
   */
  String loginName;
  /**
   * Set in onActivityResult; the next onResume reads it and resets it.
   */
  boolean accountAlreadyExists;
  /**
   * Records which flow the user started. The click handlers set it, the dialogs and the resume
   * step read it, and it goes back to NONE when authentication, account creation or sign-in fails.
   */
  LoginManager.State state = LoginManager.State.NONE;

  @Inject
  public LandingFragmentPresenter(LandingFragmentPresentation presentation,
                                  ApiServerUrlContainer apiServerUrlContainer,
                                  AuthServerUrlContainer authServerUrlContainer,
                                  CommonSchedulers schedulers,
                                  LoginIdProvider loginIdProvider,
                                  LoginManager loginManager,
                                  LoginPresenterDelegate loginPresenterDelegate,
                                  SamsungAccountManager samsungAccountManager,
                                  SubscriptionManager subscriptionManager,
                                  MigrationManager migrationManager,
                                  @Nonnull FeatureToggle featureToggle) {
    super(presentation);
    this.apiServerUrlContainer = apiServerUrlContainer;
    this.authServerUrlContainer = authServerUrlContainer;
    this.schedulers = schedulers;
    this.loginIdProvider = loginIdProvider;
    this.loginManager = loginManager;
    this.loginPresenterDelegate = loginPresenterDelegate;
    this.samsungAccountManager = samsungAccountManager;
    this.subscriptionManager = subscriptionManager;
    this.migrationManager = migrationManager;
    this.featureToggle = featureToggle;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Paired with unsubscribeAll in onPause. It runs before createAccount or signIn add a new
    // subscription later in this method.
    subscriptionManager.refresh();

    // An already-exists result takes priority over resuming a flow. The screen is posted rather
    // than shown inline, so it runs after this callback returns, and the flag is cleared so it
    // appears only once.
    if (accountAlreadyExists) {
      postRunnable(createAlreadyExistsRunnable());
      accountAlreadyExists = false;
      return;
    }

    // Example: after a successful onAuthenticationResult with state SIGNING_IN, loginName holds
    // the code, so this calls signIn and returns with the progress dialog still up. With NONE, or
    // with a null loginName, it falls through and hides the dialog.
    switch (state) {
      case SIGNING_UP:
        if (loginName != null) {
          createAccount();
          return;
        }
        break;
      case SIGNING_IN:
        if (loginName != null) {
          signIn();
          return;
        }
        break;
    }

    getView().hideProgressDialog();
  }

  @Override
  public void onPause() {
    super.onPause();
    subscriptionManager.unsubscribeAll();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 0 is handled; every other code just reaches the superclass.
    switch (requestCode) {
      case 0:
        if (resultCode == Activity.RESULT_OK) {
          //移行モデルをマーク「ST_MIGRATED」、サムスンアカウントログイン状態
          markMigrated();
          getView().showProgress();
          // Picks the dialog text from the flow. With NONE no dialog is shown, although
          // showProgress has already been called.
          switch (state) {
            case SIGNING_UP:
              getView().showProgressDialog(R.string.account_message_creating_account);
              break;
            case SIGNING_IN:
              getView().showProgressDialog(R.string.account_message_logging_in);
              break;
          }

          // A non-null loginName lets the next onResume call createAccount or signIn for the
          // current state.
          loginName = "";
        } else {
          Timber.d("Sign in failure");

          if (data != null) {
            String errorMessage = data.getStringExtra("error_message");
            Timber.d("error message: %s", errorMessage);
            // Only this exact error_message extra sets the flag. Any other failure, or a result
            // with no Intent, is only logged.
            if (errorMessage != null && errorMessage.equals("Samsung account already exists")) {
              accountAlreadyExists = true;
            }
          }
        }
        break;
    }
  }

  @Override
  public void onAuthenticationResult(String code, String email, String authServerUrl, String apiServerUrl, boolean result, int errorCode) {
    // Success requires both the result flag and a non-null code.
    if (result && code != null) {
      markMigrated();
      this.loginName = code;
      // The result's server URLs are stored in the shared containers before the view's progress is
      // hidden.
      apiServerUrlContainer.setApiServerUrl(apiServerUrl);
      authServerUrlContainer.setAuthServerUrl(authServerUrl);
      getView().hideProgress();
    } else {
      // With state back at NONE, the next onResume does not resume a flow, even if loginName still
      // holds an earlier value.
      state = LoginManager.State.NONE;
      getView().hideProgress();
    }
  }

  public void showSignInForm() {
    getView().showSignInFormView();
  }

  public void showSignUpForm() {
    getView().showSignUpFormView();
  }

  //region Requesting auth token in order to start sign up flow
  public void onSignUpClicked() {
    // Recorded before routing, so later callbacks, dialog choices and the resume step all see the
    // sign-up flow.
    state = LoginManager.State.SIGNING_UP;

    // When the feature is enabled, sign-up always opens the new-user screen and the account checks
    // below are skipped.
    if (featureToggle.isEnabled(Feature.NEW_USER_SCREEN_SUPPORT)) {
      getView().showNewUserScreen();
    } else {
      // When isNotBrateLorLogin is true this requests an authorization; otherwise the view's
      // startSignUp runs with this presenter as callback.
      if (samsungAccountManager.isNotBrateLorLogin()) {
        startSamsungAuth();
      } else {
        getView().showProgressDialog(R.string.account_message_migration_from_bratelor);
        getView().startSignUp(this);
      }
    }
  }
  //endregion

  //region Requesting auth token in order to start sign in flow
  public void onSignInClicked() {
    // Recorded first so the authentication callbacks and onResume follow the sign-in path.
    state = LoginManager.State.SIGNING_IN;
    // The Samsung login provider check wins. The not-BrateLor check then decides between the
    // Samsung sign-in screen and the migration path.
    if (samsungAccountManager.isSamsungLoginProvider()) {
      startSamsungAuth();
    } else if (samsungAccountManager.isNotBrateLorLogin()) {
      getView().showSamsungSignIn();
    } else {
      getView().showProgressDialog(R.string.account_message_migration_from_bratelor);
      // The email argument is null here, so the view starts without a prefilled login.
      getView().authenticate(this, null);
    }
  }

  /**
   * Requests an authorization when the Samsung account is installed, otherwise falls back to the authentication screen.
   */
  void startSamsungAuth() {
    // If the account app is not installed, showAuthError chooses startSignUp or authenticate based
    // on state.
    if (!samsungAccountManager.isSamsungAccountInstalled()) {
      showAuthError();
    } else {
      // Registered so that onPause can cancel it. onNext casts the item to Authorization, and an
      // error is only logged, leaving state and the view unchanged.
      subscriptionManager.add(loginManager.requestAuthorization("")
                                          .compose(schedulers.ioTransformer())
                                          .subscribe(new RetrofitObserver() {
                                            @Override
                                            public void onNext(Object o) {
                                              handleAuthorization((Authorization) o);
                                            }

                                            @Override
                                            public void onError(RetrofitError error) {
                                              logAuthorizationError(error);
                                            }
                                          }));
    }
  }

  void logAuthorizationError(RetrofitError error) {
    Timber.d(error, "Failed to get Authorization");
  }

  void handleAuthorization(Authorization auth) {
    // The two listed error codes fall back to the view's own authentication through showAuthError.
    // Any other value opens the already-exists screen with the current state and the login id, or
    // null when none is present.
    switch (auth.getError()) {
      case "SAC_0102":
      case "SAC_0301":
        showAuthError();
        break;
      default:
        getView().showAccountAlreadyExists(new SamsungAccountAlreadyExistArguments(state, loginIdProvider.getLoginId().orNull()));
    }
  }
  //endregion

  //region Creating a new account.
  void createAccount() {
    // Called from onResume once loginName is set. The sign-up result is flatMapped through
    // refreshWrapper, so the observer receives a LoginWrapper.
    getView().showProgress();
    getView().showProgressDialog(R.string.account_message_creating_account);

    subscriptionManager.add(loginManager.signUp(loginName)
                                        .flatMap(loginManager.refreshWrapper())
                                        .compose(schedulers.ioTransformer())
                                        .subscribe(new RetrofitObserver() {
                                          @Override
                                          public void onNext(Object o) {
                                            onAccountCreated((LoginWrapper) o);
                                          }

                                          @Override
                                          public void onError(RetrofitError error) {
                                            onCreateAccountError(error);
                                          }
                                        }));
  }

  /**
   * Resetting state keeps later onResume calls from retrying the sign-up.
   */
  void onCreateAccountError(RetrofitError error) {
    state = LoginManager.State.NONE;
    getView().showError(error, "Error Creating new user");
  }

  /**
   * Success path of createAccount. The state is left unchanged and passed to the delegate together
   * with the wrapper.
   */
  void onAccountCreated(LoginWrapper loginWrapper) {
    getView().trackScreen("Account created, exiting Create Account screen");
    // The account is made: its progress ends before the screen leaves for the next one.
    getView().hideProgressDialog();
    loginPresenterDelegate.onLoginResult(loginWrapper, state);
  }
  //endregion

  //region Signing into an existing BrateLor account.
  void signIn() {
    // Started from onResume when state is SIGNING_IN and loginName is set. Like createAccount, it
    // refreshes the wrapper before the observer sees it.
    getView().showProgress();
    getView().showProgressDialog(R.string.account_message_logging_in);

    subscriptionManager.add(loginManager.signIn(loginName)
                                        .flatMap(loginManager.refreshWrapper())
                                        .compose(schedulers.ioTransformer())
                                        .subscribe(new RetrofitObserver() {
                                          @Override
                                          public void onNext(Object o) {
                                            onSignInSuccess((LoginWrapper) o);
                                          }

                                          @Override
                                          public void onError(RetrofitError error) {
                                            onSignInError(error);
                                          }
                                        }));
  }

  /**
   * Resets state so onResume does not retry the sign-in. A 401 or 400 response gets the detailed
   * error with the localized access-denied text; any other code gets the generic error. Example:
   * code 401 equals HTTP_UNAUTHORIZED and takes the first branch.
   */
  void onSignInError(RetrofitError error) {
    state = LoginManager.State.NONE;
    getView().trackEvent("Account Management", "Unsuccessful Login Attempt");
    switch (error.getCode()) {
      case HttpsURLConnection.HTTP_UNAUTHORIZED:
      case HttpsURLConnection.HTTP_BAD_REQUEST:
        getView().showErrorDetails(error, "Error logging in.", getView().getString(R.string.account_error_logging_in_access_denied));
        break;
      default:
        getView().showError(error, "Error logging in.");
        break;
    }
  }

  /**
   * Tracks the screen, then passes the wrapper and the current state to loginPresenterDelegate.
   */
  void onSignInSuccess(LoginWrapper loginWrapper) {
    getView().trackScreen("Login complete, exiting Login screen");
    loginPresenterDelegate.onSignUpResult(loginWrapper, state);
  }
  //endregion

  Runnable createAlreadyExistsRunnable() {
    // The runnable reads state when it runs, not when it is created, and passes no login id.
    return new Runnable() {
      @Override
      public void run() {
        getView().showAccountAlreadyExists(new SamsungAccountAlreadyExistArguments(state, null));
      }
    };
  }

  /**
   * new Handler() binds to the calling thread's Looper, so on the main thread the runnable runs
   * only after the current lifecycle callback has returned.
   */
  void postRunnable(Runnable runnable) {
    new Handler().post(runnable);
  }

  /**
   * Shows the migration progress dialog, then starts the view's sign-up or sign-in with this
   * presenter as callback. With state NONE only the dialog is shown.
   */
  void showAuthError() {
    getView().showProgressDialog(R.string.account_message_migration_from_bratelor);
    switch (state) {
      case SIGNING_UP:
        getView().startSignUp(this);
        break;
      case SIGNING_IN:
        getView().authenticate(this, null);
        break;
    }
  }

  /**
   * Called on both success paths, onActivityResult with RESULT_OK and a successful
   * onAuthenticationResult, before the flow continues.
   */
  void markMigrated() {
    migrationManager.applyAccountType(AccountType.ST_MIGRATED);
  }
}
