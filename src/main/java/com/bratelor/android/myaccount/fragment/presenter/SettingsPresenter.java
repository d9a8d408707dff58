/*
 * Runs the account settings screen. On start it loads the owner account for the location ID taken
 * from the arguments, loads the user profile, sets the migration-related views, and observes a
 * migration feature toggle. Login is driven by activity results: request codes set authInProgress,
 * loginPending and passwordUpdatePending, and onResume consumes these to call performLogin or
 * retryLogin, the only places either is called. Two SubscriptionManagers split the work:
 * subscriptions spans onStart to onStop, while loginSubscriptions and the separate
 * loginSubscription span onResume to onPause. Notification and ringtone choices are stored in
 * preferences and pushed to the notification manager.
 */
package com.bratelor.android.myaccount.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.myaccount.fragment.presentation.SettingsPresentation;
import com.bratelor.android.pages.view.BooleanElementView;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SettingsPresenter extends BaseFragmentPresenter<SettingsPresentation>
      implements AuthenticationCallback, BooleanElementView.OnCheckedChangeListener {

   /**
    * Set when request code 2 returns RESULT_OK and cleared by request code 3; while it is true,
    * onResume skips all pending-flag handling.
    */
   boolean authInProgress;
   /**
    * Set by request code 3 with RESULT_OK and consumed once in onResume, which resets it before
    * calling performLogin.
    */
   boolean loginPending;
   /**
    * Computed in onPause as the inverse of hasCancelled; the next onResume hides the progress
    * dialog only when it is true.
    */
   boolean showProgressOnResume;
   /**
    * Set by showCancelledState and reset in onResume whenever no auth is in progress.
    */
   boolean hasCancelled;
   /**
    * Set by request code 41337 and consumed once in onResume to call retryLogin.
    */
   boolean passwordUpdatePending;
   /**
    * Starts empty so that onPause and performLogin can call unsubscribe without a null check.
    */
   private Subscription loginSubscription = Subscriptions.empty();
   private final Bus bus;
   private final CommonSchedulers schedulers;
   private final StringPreference ringtonePreference;
   private final BooleanPreference notificationEnabledPreference;
   private final FenreRo fenreRo;
   private final LoginManager loginManager;
   private final OauthCredential oauthCredential;
   private final AuthTokenManager authTokenManager;
   private final SubscriptionManager subscriptions;
   /**
    * Kept apart from subscriptions because it is refreshed in onResume and cleared in onPause, a
    * narrower window than start/stop.
    */
   private final SubscriptionManager loginSubscriptions;
   private final UANotificationManager pushManager;
   private final SamsungAccountManager samsungAccountManager;
   private final FeatureToggle featureToggle;
   /**
    * Read once from the arguments and reused for account loading, the email field and the location
    * screen.
    */
   private final String locationId;

   @Inject
   SettingsPresenter(SettingsPresentation presentation,
                     GenericLocationArguments arguments,
                     SamsungAccountManager samsungAccountManager,
                     final Bus bus,
                     CommonSchedulers schedulers,
                     StringPreference ringtonePreference,
                     BooleanPreference notificationEnabledPreference,
                     FenreRo fenreRo,
                     LoginManager loginManager,
                     OauthCredential oauthCredential,
                     AuthTokenManager authTokenManager,
                     SubscriptionManager subscriptions,
                     SubscriptionManager loginSubscriptions,
                     UANotificationManager pushManager,
                     FeatureToggle featureToggle) {
      super(presentation);
      this.bus = bus;
      this.schedulers = schedulers;
      this.ringtonePreference = ringtonePreference;
      this.notificationEnabledPreference = notificationEnabledPreference;
      this.fenreRo = fenreRo;
      this.loginManager = loginManager;
      this.oauthCredential = oauthCredential;
      this.authTokenManager = authTokenManager;
      this.subscriptions = subscriptions;
      this.loginSubscriptions = loginSubscriptions;
      this.pushManager = pushManager;
      this.samsungAccountManager = samsungAccountManager;
      this.featureToggle = featureToggle;
      this.locationId = arguments.getValue();
   }

   @Override
   public void onViewCreated() {
      super.onViewCreated();
      // The loading view is seeded with the stored notification-enabled flag.
      getView().showLoading(notificationEnabledPreference.get());
   }

   @Override
   public void onStart() {
      super.onStart();
      subscriptions.refresh();
      getView().showMessage("My Account", new Object[0]);
      // Runs on every start and is undone by hideAccountDetails in onStop.
      showAccountDetails();
      loadAccount();
      loadUserProfile();
      updateSamsungAccountState();
      observeSamsungMigration();
   }

   @Override
   public void onResume() {
      super.onResume();
      loginSubscriptions.refresh();
      // Trace: code 2 with OK sets authInProgress; code 3 with OK clears it and sets loginPending;
      // the next onResume then passes this check and calls performLogin.
      if (!authInProgress) {
         if (showProgressOnResume) {
            getView().hideProgressDialog();
         }
         hasCancelled = false;
         if (passwordUpdatePending) {
            passwordUpdatePending = false;
            // passwordUpdatePending is checked first, so if both flags are set, retryLogin's
            // request starts before performLogin's.
            retryLogin();
         }
         if (loginPending) {
            loginPending = false;
            performLogin();
         }
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      loginSubscription.unsubscribe();
      loginSubscriptions.unsubscribeAll();
      // Example: after cancelLogin, hasCancelled is true, so this becomes false and the next
      // resume leaves the progress dialog alone; otherwise it is hidden then.
      showProgressOnResume = !hasCancelled;
   }

   @Override
   public void onStop() {
      super.onStop();
      subscriptions.unsubscribeAll();
      hideAccountDetails();
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      bus.post(new ActionBarTitleEvent(getView().getString(R.string.settings_title)));
      bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request codes are matched by literal value. Each case only records state, and any login
      // work waits for onResume.
      switch (requestCode) {
         case 2:
            if (resultCode == Activity.RESULT_OK) {
               authInProgress = true;
               // Needs a non-null data intent on RESULT_OK; the access_token extra is passed to
               // showAlert together with the client credentials.
               String code = data.getStringExtra("access_token");
               getView().showAlert(code, oauthCredential.getClientId(), oauthCredential.getClientSecret());
               break;
            }
            break;
         case 3:
            // Cleared before the result is checked, so cancel, success and any other result code
            // all end the in-progress state.
            authInProgress = false;
            if (resultCode == Activity.RESULT_CANCELED) {
               showCancelledState();
               break;
            }
            if (resultCode == Activity.RESULT_OK) {
               loginPending = true;
               break;
            }
            break;
         case 1337:
            handleRingtoneResult(resultCode, data);
            break;
         case 31337:
            handlePasswordResult(resultCode, data);
            break;
         case 41337:
            passwordUpdatePending = true;
            break;
         default:
            break;
      }
   }

   void performLogin() {
      // The previous attempt is dropped before the field is replaced, so at most one performLogin
      // request is live; take(1) then saves only the first authorization.
      loginSubscription.unsubscribe();
      loginSubscription = loginManager.requestAuthorization(null)
              .compose(schedulers.<Authorization>ioTransformer())
              .take(1)
              .subscribe(new RetrofitObserver<Authorization>() {
                 @Override
                 public void onNext(Authorization authorization) {
                    onAuthorizationResult(authorization);
                 }

                 @Override
                 public void onError(RetrofitError exception) {
                    showLoginError(exception);
                 }

                 public void onAuthorizationResult(Authorization authorization) {
                    saveAuthorization(authorization);
                 }
              });
   }

   void showLoginError(RetrofitError exception) {
      getView().showError(exception, "Error logging in.");
   }

   void saveAuthorization(Authorization authorization) {
      // Stores the access token, refresh token and expiry together from the single authorization.
      authTokenManager.saveTokens(authorization.getAccessToken(), authorization.getRefreshToken(), authorization.getExpiresIn());
   }

   @Override
   public void onChecked(boolean checked) {
      // Written first because applyNotificationSettings reads the preference back.
      notificationEnabledPreference.set(checked);
      applyNotificationSettings();
   }

   @Override
   public void onAuthenticationResult(String called, String caller, String title, String message, boolean remedy, int remedyCode) {
      // Remedy codes 108 and 109 open the privacy policy; any other remedy code, and any
      // non-remedy result, sets the email field to locationId.
      if (remedy) {
         switch (remedyCode) {
            case 108:
            case 109:
               getView().showPrivacyPolicy();
               break;
            default:
               getView().setEmail(locationId);
               break;
         }
      } else {
         getView().setEmail(locationId);
      }
   }

   void hideAccountDetails() {
      getView().showLicenses();
   }

   void showAccountDetails() {
      getView().showTermsOfService();
   }

   public void handleLogoutBroadcast(Intent intent) {
      // The action is compared ignoring case, and intent.getAction() must be non-null for this
      // call.
      if (intent.getAction().equalsIgnoreCase("com.bratelor.intent.action.LOGGED_OUT")) {
         getView().hideProgressDialog();
         getView().showSignOut();
      }
   }

   public void onSignInClicked() {
      getView().showProgressDialog(R.string.loading_user_load);
      getView().authenticate(SettingsPresenter.this);
   }

   public void onRingtoneClicked() {
      getView().setTitle(ringtonePreference.get());
   }

   public void onLogoutClicked() {
      getView().showProgressDialog(R.string.loading_user_load);
      getView().signOut(this);
      getView().showConfirmDialog("Account Management", "User Logged Out");
   }

   public void onLocationClicked() {
      getView().showLocation(new GenericLocationArguments(locationId));
   }

   public void onAccountClicked() {
      getView().showContactSupport();
   }

   void loadAccount() {
      // Uses awaitNetworkWithThreading rather than ioTransformer; the account arrives wrapped in
      // an Optional, so an absent one reaches showAccount as null.
      subscriptions.add(
              fenreRo.loadOwnerAccount(locationId)
                      .firstAvailableValue()
                      .compose(schedulers.<Optional<Account>>awaitNetworkWithThreading())
                      .subscribe(new RetrofitObserver<Optional<Account>>() {
                         @Override
                         public void onNext(Optional<Account> accounts) {
                            onAccountLoaded(accounts);
                         }

                         @Override
                         public void onError(RetrofitError exception) {
                            logAccountError(exception);
                         }

                         public void onAccountLoaded(Optional<Account> accounts) {
                            showAccount(accounts.orNull());
                         }
                      })
      );
   }

   void logAccountError(RetrofitError error) {
      Timber.d(error, "Error retrieving accounts");
   }

   void showAccount(Account account) {
      // The account is shown only while location sharing is disabled; when it is enabled, the
      // loaded account is dropped.
      if (!featureToggle.isEnabled(Feature.ENABLE_LOCATION_SHARING)) {
         getView().showAccount(account);
      }
   }

   void loadUserProfile() {
      subscriptions.add(
              fenreRo.loadUser()
                      .firstAvailableValue()
                      .compose(schedulers.<User>awaitNetworkWithThreading())
                      .subscribe(new RetrofitObserver<User>() {
                         @Override
                         public void onNext(User user) {
                            onUserLoaded(user);
                         }

                         @Override
                         public void onError(RetrofitError exception) {
                            // A failed load resets both profile fields to empty strings rather
                            // than leaving earlier values.
                            clearUserProfile();
                         }

                         public void onUserLoaded(User user) {
                            showUserProfile(user);
                         }
                      })
      );
   }

   void clearUserProfile() {
      getView().openUrl("");
      getView().showPhoneNumber("");
   }

   void showUserProfile(User user) {
      // Full name goes to openUrl and email to showPhoneNumber; clearUserProfile feeds the same
      // two methods, so they must change together.
      getView().openUrl(user.getFullName());
      getView().showPhoneNumber(user.getEmail());
   }

   void handlePasswordResult(int resultCode, Intent data) {
      if (resultCode == Activity.RESULT_OK) {
         getView().showMessageRes(R.string.password_change_success);
         getView().showConfirmDialog("Account Management", "User updated password");
      }
   }

   void handleRingtoneResult(int resultCode, Intent data) {
      if (resultCode == Activity.RESULT_OK) {
         // A null picked URI is stored as an empty string, but the notification manager still
         // receives the null Uri itself.
         Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
         ringtonePreference.set(uri == null ? "" : uri.toString());
         pushManager.applyNotificationFactory(uri, notificationEnabledPreference.get());
      }
   }

   void applyNotificationSettings() {
      boolean enabled = notificationEnabledPreference.get();
      // The view turns the stored ringtone string back into a Uri, which is then applied together
      // with the current enabled flag.
      Uri enableSound = getView().buildSupportUri(ringtonePreference.get());
      pushManager.applyNotificationFactory(enableSound, enabled);
   }

   void updateSamsungAccountState() {
      // Three outcomes: no migration needed shows help; migration needed with the installed check
      // true shows about; otherwise feedback is shown.
      if (!samsungAccountManager.isMigrationRequired()) {
         getView().showHelp();
      } else if (samsungAccountManager.isSamsungAccountInstalled()) {
         getView().showAbout();
      } else {
         getView().showFeedback();
      }
   }
   public void cancelLogin() {
      showCancelledState();
   }

   void showCancelledState() {
      // Sets the flag onPause reads, so the next resume does not hide the progress dialog shown
      // here.
      hasCancelled = true;
      getView().showProgressDialog(R.string.loading_user_load);
      getView().openAccountSettings();
   }

   void retryLogin() {
      requestAuthorization();
   }

   void requestAuthorization() {
      // Unlike performLogin there is no take(1) or prior unsubscribe here; instead each result
      // handler clears loginSubscriptions itself.
      loginSubscriptions.add(
                   loginManager.requestAuthorization(null)
                           .compose(schedulers.<Authorization>ioTransformer())
                           .subscribe(new RetrofitObserver<Authorization>() {
                              @Override
                              public void onNext(Authorization authorization) {
                                 onAuthorizationReceived(authorization);
                              }

                              @Override
                              public void onError(RetrofitError exception) {
                                 logAuthorizationError(exception);
                              }

                              public void onAuthorizationReceived(Authorization authorization) {
                                 // The qualifier reaches the presenter's private method; an
                                 // unqualified call would resolve to this observer's own
                                 // same-named method and call itself.
                                 SettingsPresenter.this.onAuthorizationReceived(authorization);
                              }
                           })
             );
   }

   void observeSamsungMigration() {
      // The emitted value is ignored: each emission, true or false, calls showMigrationPrompt.
      subscriptions.add(featureToggle.observeEnabled(Feature.SAMSUNG_ACCOUNT_MIGRATION)
                      .subscribe(new OnNextObserver<Boolean>() {
                         @Override
                         public void onNext(Boolean enabled) {
                            onMigrationChecked(enabled);
                         }

                         public void onMigrationChecked(Boolean enabled) {
                            showMigrationPrompt();
                         }
                      })
      );
   }

   private void showMigrationPrompt() {
      getView().showEditProfile();
   }

   private void logAuthorizationError(RetrofitError exception) {
      Timber.d(exception, "Failed to get Authorization");
      // Clearing loginSubscriptions ends the request that just failed, and the progress dialog is
      // hidden.
      loginSubscriptions.unsubscribeAll();
      getView().hideProgressDialog();
   }

   private void onAuthorizationReceived(Authorization authorization) {
      loginSubscriptions.unsubscribeAll();
      // getError() must be non-null here. The alert is skipped only when the error equals the
      // string SAC_0102, and the dialog is hidden in both cases.
      if (!authorization.getError().equals("SAC_0102")) {
         getView().showAlert(null, oauthCredential.getClientId(), oauthCredential.getClientSecret());
      }
      getView().hideProgressDialog();
   }

}
