/*
 * Decides how a login attempt goes on from the typed email or username, and drives the view
 * through LoginFlowDeciderFragmentPresentation. submit checks the text and asks migrationManager
 * for the account type; handleAccountType then routes to the alternate authentication, an
 * authorization check, or the standard login prompt. Authentication results come back through
 * onAuthenticationResult and onActivityResult, which only record state in email and
 * samsungAccountExists. onResume acts on that state by signing in, by showing the already-exists
 * screen, or by clearing the stored account type. Network calls are added to subscriptionManager,
 * which is refreshed in onResume and emptied in onPause.
 */
package com.bratelor.android.account.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.inputmethod.EditorInfo;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.fragment.presentation.LoginFlowDeciderFragmentPresentation;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.model.LoginWrapper;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.KeyboardVisibilityHelper;
import com.bratelor.android.util.Validator;

import java.net.HttpURLConnection;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.models.oauth.Authorization;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class LoginFlowDeciderFragmentPresenter extends BaseFragmentPresenter<LoginFlowDeciderFragmentPresentation>
              implements AuthenticationCallback, KeyboardVisibilityHelper.OnVisibilityChangeListener {

   private final ApiServerUrlContainer apiServerUrlContainer;
   private final AuthServerUrlContainer authServerUrlContainer;
   private final CommonSchedulers schedulers;
   private final LoginIdProvider loginIdProvider;
   private final LoginManager loginManager;
   private final LoginPresenterDelegate loginPresenterDelegate;
   private final MigrationManager migrationManager;
   private final SamsungAccountManager samsungAccountManager;
   private final SubscriptionManager subscriptionManager;

   /**
    * Login id from a successful authentication, which onResume reads to start loginWithAccount;
    * null means no sign-in is pending. onActivityResult sets it to the empty string after
    * RESULT_OK, which is not null, so the next onResume calls loginWithAccount with "".
    */
   String email;
   /**
    * Last fetched account type; it starts as UNKNOWN, which routeByAccountType sends down the same
    * standard path as ST_MIGRATED.
    */
   AccountType accountType = AccountType.UNKNOWN;
   /**
    * One-shot flag set by onActivityResult when the error_message extra holds the already-exists
    * text; onResume consumes it and resets it, so the screen is shown once per result.
    */
   boolean samsungAccountExists;
   /**
    * Latest keyboard state from onVisibilityChanged, kept so that refreshState can recompute the
    * buttons without a new visibility event.
    */
   boolean keyboardVisible;

   @Inject
   public LoginFlowDeciderFragmentPresenter(
      LoginFlowDeciderFragmentPresentation presentation,
      ApiServerUrlContainer apiServerUrlContainer,
      AuthServerUrlContainer authServerUrlContainer,
      CommonSchedulers schedulers,
      LoginIdProvider loginIdProvider,
      LoginManager loginManager,
      LoginPresenterDelegate loginPresenterDelegate,
      MigrationManager migrationManager,
      SamsungAccountManager samsungAccountManager,
      SubscriptionManager subscriptionManager) {
      super(presentation);
      this.apiServerUrlContainer = apiServerUrlContainer;
      this.authServerUrlContainer = authServerUrlContainer;
      this.schedulers = schedulers;
      this.loginIdProvider = loginIdProvider;
      this.loginManager = loginManager;
      this.loginPresenterDelegate = loginPresenterDelegate;
      this.migrationManager = migrationManager;
      this.samsungAccountManager = samsungAccountManager;
      this.subscriptionManager = subscriptionManager;
   }

   @Override public void onResume() {
      super.onResume();
      // Refreshed before any branch below can add a new request, so requests started on resume are
      // tracked by the manager.
      subscriptionManager.refresh();
      // A pending already-exists result wins over a pending email; with neither, any stored
      // account type is cleared and a progress dialog left from an earlier step is hidden.
      if (samsungAccountExists) {
         // Posted instead of run at once, so the screen opens after onResume has returned; the
         // flag is cleared straight away so a later resume does not repeat it.
         postRunnable(createAccountExistsRunnable());
         samsungAccountExists = false;
      } else if (email != null) {
         loginWithAccount(email);
      } else {
         migrationManager.clearAccountType();
         getView().hideProgressDialog();
      }
   }

   @Override public void onPause() {
      super.onPause();
      // Every request added since the last refresh is dropped here, so no handler from this
      // presenter runs while it is paused.
      subscriptionManager.unsubscribeAll();
   }

   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      switch (requestCode) {
         // Only request code 0 is handled; results for any other code are ignored.
         case 0:
            if (resultCode == Activity.RESULT_OK) {
               getView().showNewUserScreen();
               email = "";
            } else {
               Timber.d("Sign in failure");

               // Extract error message, if any, from intent
               if (data != null) {
                  String errorMessage =
                     data.getStringExtra("error_message");
                  Timber.d("error message: %s", errorMessage);

                  // An exact text match is needed; any other message, or a missing extra, is only
                  // logged and changes no state.
                  if (errorMessage != null && errorMessage.equals(
                     "Samsung account already exists")) {
                     this.samsungAccountExists = true;
                  }
               }
            }
            break;
      }
   }

   @Override public void onAuthenticationResult(String loginId, String displayName, String authServerUrl,
      String apiServerUrl, boolean success, int error) {
      // On failure or a null loginId nothing is stored and the error code is not read; both
      // branches clear the view's errors.
      if (success && loginId != null) {
         // Success, store the email.  It will be used elsewhere
         email = loginId;
         apiServerUrlContainer.setApiServerUrl(apiServerUrl);
         this.authServerUrlContainer.setAuthServerUrl(authServerUrl);
         getView().clearErrors();
      } else {
         getView().clearErrors();
      }
   }

   @Override public void onVisibilityChanged(boolean visible) {
      keyboardVisible = visible;
      // keyboardVisible becomes the showSignIn argument and hasInput the showSignUp argument of
      // updateButtons.
      updateButtons(keyboardVisible, hasInput());
   }

   public void refreshState() {
      updateButtons(keyboardVisible, hasInput());
   }

   public boolean hasInput() {
      return getView().getStoredEmail().length() > 0;
   }

   // Try to continue the login / sign up process
   public void submit() {
      // See if what we are given is sufficient input
      if (validateInput()) {
         getView().showSamsungSignIn();
         // getLoginIdType reads the same stored text, so the id type and the id that are sent
         // always agree.
         fetchAccountType(getLoginIdType(), getView().getStoredEmail());
      }
   }

   // Perform actions on certain actions
   public boolean handleEditorAction(int actionId) {
      // Only IME_ACTION_DONE is consumed; returning false for any other action tells the caller it
      // was not handled.
      boolean handled = false;

      // The user hit the done button, try to log in or sign up
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         submit();
         handled = true;
      }
      return handled;
   }

   // Checked for propper information when focus changed
   public void onFocusChanged(boolean hasFocus) {
      // The result is dropped; validation runs here only for its side effects, the hint toast or
      // the disabled sign-in control.
      if (!hasFocus) {
         // Check input validity
         validateInput();
      }
   }

   void checkAuthorization() {
      if (samsungAccountManager.isSamsungAccountInstalled()) {
         // The authorization request is sent with an empty string; onNext goes to
         // handleAuthorization, while an error is only logged by onAuthorizationError.
         subscriptionManager.add(loginManager.requestAuthorization("")
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<Authorization>() {
               @Override
               public void onNext(Authorization authorization) {
                  handleAuthorization(authorization);
               }

               @Override
               public void onError(RetrofitError error) {
                  onAuthorizationError(error);
               }
            }));
      } else {
         showLoginPrompt();
      }
   }

   void onAuthorizationError(RetrofitError error) {
      Timber.d(error, "Failed to get Authorization");
   }

   void handleAuthorization(Authorization authorization) {
      String error = authorization.getError();
      // The two listed codes lead to the login prompt; any other value shows the already-exists
      // screen with the login id from loginIdProvider, or null if it has none.
      switch (error) {
         case "SAC_0102":
         case "SAC_0301":
            showLoginPrompt();
            break;

         default:
            getView().showAccountAlreadyExists(new SamsungAccountAlreadyExistArguments(
               LoginManager.State.SIGNING_IN, loginIdProvider.getLoginId().orNull()));
            break;
      }
   }

   void loginWithAccount(String email) {
      getView().showNewUserScreen();
      getView().showProgressDialog(R.string.dialog_sign_in_progress);

      // The sign-in result is passed through loginManager.refreshWrapper() by flatMap, so onNext
      // receives the refreshed LoginWrapper; the ioTransformer is applied after both steps.
      subscriptionManager.add(loginManager.signIn(email)
         .flatMap(loginManager.refreshWrapper())
         .compose(schedulers.ioTransformer())
         .subscribe(new RetrofitObserver<LoginWrapper>() {
            @Override
            public void onNext(LoginWrapper loginWrapper) {
               handleLoginSuccess(loginWrapper);
            }

            @Override
            public void onError(RetrofitError retrofitError) {
               handleLoginError(retrofitError);
            }
         }));
   }

   void handleLoginError(RetrofitError retrofitError) {
      getView().logEvent("Account Management", "Unsuccessful Login Attempt");

      getView().hideProgressDialog();
      String errorConst = "Error logging in.";
      //could be 401 or 400
      switch (retrofitError.getCode()) {
         case HttpURLConnection.HTTP_BAD_REQUEST:
         case HttpURLConnection.HTTP_UNAUTHORIZED:
            String friendlyErrorMessage = getView().getString(R.string.login_failure_message);
            getView().logErrorEvent(retrofitError, errorConst, friendlyErrorMessage);
            break;
         default:
            getView().showError(retrofitError, errorConst);
      }
   }

   void handleLoginSuccess(LoginWrapper loginWrapper) {
      getView().showMessage("Login complete, exiting Login screen");
      loginPresenterDelegate.onSignUpResult(loginWrapper, LoginManager.State.SIGNING_IN);
   }

   void fetchAccountType(@Nonnull String loginIdType, String loginId) {
      // The progress dialog opened here is hidden by handleAccountType on success and by
      // handleAccountTypeError on failure.
      getView().showProgressDialog(R.string.dialog_determine_user);
      subscriptionManager.add(migrationManager.fetchAccountType(loginIdType, loginId)
         .compose(schedulers.ioTransformer())
         .subscribe(new RetrofitObserver<AccountType>() {
            @Override
            public void onNext(AccountType accountType) {
               handleAccountType(accountType);
            }

            @Override
            public void onError(RetrofitError retrofitError) {
               handleAccountTypeError(retrofitError);
            }
         }));
   }

   void handleAccountTypeError(RetrofitError retrofitError) {
      getView().hideProgressDialog();
      getView().showAccountMessage("Failed to get account type",
         getView().getString(R.string.account_type_failure)
      );
   }

   void handleAccountType(AccountType accountType) {
      getView().hideProgressDialog();
      // Stored before routing because routeByAccountType reads the field, not the argument; and
      // kept as the account's type, which the sign-in provider's choices read from here on.
      this.accountType = accountType;
      migrationManager.applyAccountType(accountType);
      routeByAccountType();
   }

   //region conditional routing
   void routeByAccountType() {
      // ST_NOT_MIGRATED opens the alternate authentication; UNKNOWN and ST_MIGRATED share the
      // standard path; any value not listed here does nothing.
      switch (accountType) {
         case ST_NOT_MIGRATED:
            showMigrationFlow();
            break;
         case UNKNOWN:
         case ST_MIGRATED:
            routeStandardLogin();
            break;
      }
   }

   void routeStandardLogin() {
      // When isNotBrateLorLogin holds, an authorization check runs first, and it may itself fall
      // back to the same login prompt.
      if (samsungAccountManager.isNotBrateLorLogin()) {
         checkAuthorization();
      } else {
         showLoginPrompt();
      }
   }

   void showMigrationFlow() {
      String loginId = getView().getStoredEmail();
      // This presenter is passed as the callback, so the outcome comes back through
      // onAuthenticationResult.
      getView().authenticateAlternate(this, loginId);
   }
   //endregion

   String getLoginIdType() {
      // For example, stored text that Validator.isEmail accepts is sent as type "email"; any other
      // text is sent as "username".
      return Validator.isEmail(getView().getStoredEmail()) ? "email" : "username";
   }

   Runnable createAccountExistsRunnable() {
      return new Runnable() {
         @Override
         public void run() {
            getView().showAccountAlreadyExists(new SamsungAccountAlreadyExistArguments(LoginManager.State.SIGNING_IN, null));
         }
      };
   }

   void postRunnable(Runnable runnable) {
      // Handler() binds to the looper of the calling thread, which is the main thread when called
      // from onResume, and post runs the task on a later pass of that loop.
      new Handler().post(runnable);
   }

   void showLoginPrompt() {
      String emailOrUserName = getView().getStoredEmail();
      getView().showProgressDialog(R.string.dialog_sign_in_progress);
      // The progress dialog is shown before control passes to authenticate; its result returns to
      // onAuthenticationResult.
      getView().authenticate(this, emailOrUserName);
   }

   /**
    * Example: keyboard visible and text entered gives setLoading(true), setSigningIn(false) and
    * setProgressVisible(true); keyboard hidden and no text gives false, true and false.
    */
   void updateButtons(boolean showSignIn, boolean showSignUp) {
      getView().setLoading(showSignUp);
      getView().setSigningIn(!showSignIn);
      getView().setProgressVisible(showSignIn && showSignUp);
   }

   //region UI Helper Methods
   // Check if any input has been given if not give the appropriate message
   boolean validateInput() {
      boolean result;

      // No input return error message
      String email = getView().getStoredEmail();
      // Null text fails without a toast and empty text shows the hint toast; non-empty text
      // disables sign-in before returning true, even when the call comes only from onFocusChanged.
      if (email == null) {
         result = false;
      } else if (email.length() <= 0) {
         getView().showToast(R.string.sign_in_email_hint);
         result = false;
      } else {
         getView().setSignInEnabled(false);
         result = true;
      }

      return result;
   }
   //endregion
}
