/*
 * Decides where the app goes after the splash screen. onStart refreshes the SubscriptionManager
 * and calls startSession, which takes one of two paths. Either it identifies the current user and
 * goes home, or it loads and identifies the user and passes the result to checkLoginState.
 * checkLoginState may request an authorization first; routeUser then picks login, a dialog,
 * migration, pending setup, name confirmation or home. Every asynchronous call is added to the
 * shared SubscriptionManager, which onStop unsubscribes, and all screen changes go through
 * getView().
 */
package com.bratelor.android.main.activity.presenter;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.main.activity.presentation.SplashScreenPresentation;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SplashScreenPresenter extends BaseActivityPresenter<SplashScreenPresentation> {

        private final AuthTokenManager authTokenManager;
        private final CommonSchedulers commonSchedulers;
        private final EnumPreference<AccountType> accountTypePreference;
        private final IntPreference stepPreference;
        private final LaunchDarklyManager launchDarklyManager;
        private final LoginManager loginManager;
        private final SamsungAccountManager samsungAccountManager;
        private final FenreRo fenreRo;
        private final SubscriptionManager subscriptionManager;
        private final MaxDurationDelay maxDurationDelay;

        @Inject
        public SplashScreenPresenter(final SplashScreenPresentation presentation,
                                    final AuthTokenManager authTokenManager,
                                    final CommonSchedulers commonSchedulers,
                                    final LaunchDarklyManager launchDarklyManager,
                                    final LoginManager loginManager,
                                    final IntPreference stepPreference,
                                    final EnumPreference<AccountType> accountTypePreference,
                                    final SamsungAccountManager samsungAccountManager,
                                    final FenreRo fenreRo,
                                    final SubscriptionManager subscriptionManager,
                                    final MaxDurationDelay maxDurationDelay) {
            super(presentation);

            this.authTokenManager = authTokenManager;
            this.commonSchedulers = commonSchedulers;
            this.launchDarklyManager = launchDarklyManager;
            this.loginManager = loginManager;
            this.stepPreference = stepPreference;
            this.accountTypePreference = accountTypePreference;
            this.samsungAccountManager = samsungAccountManager;
            this.fenreRo = fenreRo;
            this.subscriptionManager = subscriptionManager;
            this.maxDurationDelay = maxDurationDelay;
        }

        @Override
        public void onStart() {
            super.onStart();

            subscriptionManager.refresh();
            // Each start runs the whole startup flow again, so coming back to this screen after
            // onStop repeats the user load and the routing.
            startSession();
        }

        @Override
        public void onStop() {
            super.onStop();

            subscriptionManager.unsubscribeAll();
        }

        /**
         * Retry does not reload the user; it goes straight to navigateToLogin, which clears the
         * session and opens login.
         */
        public void onRetry() {
            navigateToLogin();
        }

        void startSession() {

            // When the view reports that no user needs loading, only the current user is
            // identified, and each user emitted by that call sends the app home.
            if (!getView().shouldLoadUser()) {
                subscriptionManager.add(
                    launchDarklyManager.identifyCurrentUser()
                    .compose(commonSchedulers.ioTransformer())
                    .subscribe(new OnNextObserver<User>() {
                        @Override
                        public void onNext(final User user) {

                            navigateToHome();
                        }
                    })
                );
            }
            else {

                // Otherwise the user is loaded and its first available value is identified.
                // Because of flatMap, identification starts only after a user has been emitted.
                subscriptionManager.add(
                    fenreRo.loadUser()
                    .firstAvailableValue()
                    .flatMap(new Func1<User, Observable<User>>() {
                        @Override
                        public Observable<User> call(final User user) {
                            return identifyUser(user);
                        }

                        // checkLoginState receives whatever identifyUserDeferred emits, not the
                        // loaded user object directly.
                        public Observable<User> identifyUser(final User user) {

                            return launchDarklyManager.identifyUserDeferred(user);
                        }
                    })
                    .compose(maxDurationDelay.createTransformer(1000L))
                    .compose(commonSchedulers.ioTransformer())
                    .subscribe(new RetrofitObserver<User>() {
                        @Override
                        public void onNext(final User user) {
                            checkLoginState(user);
                        }

                        // A failed load never reaches the login checks. No user is examined, and
                        // onLoadFailed decides the screen.
                        @Override
                        public void onError(final RetrofitError error) {
                            onLoadFailed();
                        }
                    })
                );
            }
        }

        /**
         * A load failure is not treated as fatal: the app goes home rather than to login.
         */
        void onLoadFailed() {

            navigateToHome();
        }

        /**
         * All four checks must hold before an authorization is requested. Evaluation stops at the
         * first false check. For example, for a logged-in user whose migration is not required,
         * the remaining checks are skipped and the user goes straight to routeUser.
         */
        void checkLoginState(final User user) {

            if (samsungAccountManager.isNotBrateLorLogin() &&
                    samsungAccountManager.isMigrationRequired() &&
                    samsungAccountManager.isSamsungAccountInstalled() &&
                    user.isLoggedIn()) {

                fetchAuthorization(user);
            } else {

                routeUser(user);
            }
        }

        /**
         * The authorization result decides the route. If the request fails, the error is logged
         * and the user is routed as though no authorization had been requested.
         */
        void fetchAuthorization(final User user) {
            subscriptionManager.add(
                    loginManager.requestAuthorization(null)
                            .compose(commonSchedulers.<Authorization>ioTransformer())
                            .subscribe(new RetrofitObserver<Authorization>() {

                                @Override
                                public void onError(RetrofitError error) {
                                    logAuthorizationError(error);
                                    routeUser(user);
                                }

                                @Override
                                public void onNext(Authorization authorization) {
                                    handleAuthorization(authorization, user);
                                }
                            })
            );
        }

        void logAuthorizationError(final RetrofitError error) {

            Timber.d(error, "Failed to get Authorization");
        }

        void handleAuthorization(final Authorization authorization, final User user) {
            // Only this exact error value sends the user to login. Any other authorization,
            // including one carrying a different error, continues to routeUser.
            if (authorization.getError().equals("SAC_0102")) {
                navigateToLogin();
            } else {
                routeUser(user);
            }
        }

        private void routeUser(final User user) {

            // A logged-out user gets the session cleared and the login screen, which ends the splash.
            if (!user.isLoggedIn()) {
                navigateToLogin();
            } else {
                // A logged-in user without a refresh token gets a dialog built from three string
                // resources and no navigation; closeScreen is not called on this branch.
                if (authTokenManager.getRefreshToken() == null) {
                    getView().showDialog(getView().getString(2131296865),
                            getView().getString(2131296863),
                            getView().getString(2131296864));
                } else {
                    final AccountType accountType = accountTypePreference.get();
                    if (accountType == AccountType.NONE) {
                        // An unset account type is stored as not migrated
                        accountTypePreference.set(AccountType.ST_NOT_MIGRATED);
                    }
                    // Order matters here. && stops at the first handler that returns true, so
                    // migration outranks pending setup, which outranks name confirmation. Home is
                    // shown only when all three return false.
                    if (!handlePendingMigration() && !handlePendingSetup() && !handleFullNameConfirmation()) {
                        getView().showHome();
                        getView().closeScreen();
                    }
                }
            }
        }

        /**
         * Returns true only when it has shown the migration screen. Example: a stored step of 5 is
         * deleted and false is returned, so routeUser moves on to the setup check; any step other
         * than 4 or 5 shows migration and returns true.
         */
        boolean handlePendingMigration() {

            boolean isMigrating = false;
            final int migrationStep = stepPreference.get();

            if (migrationStep == 4) {
                // Step 4 needs no action here
            } else if (migrationStep == 5) {
                stepPreference.delete();
            } else {
                getView().showMigration();
                isMigrating = true;
            }
            return isMigrating;
        }

        boolean handleFullNameConfirmation() {

            boolean isConfirmingName = false;

            // getConfirmFullNameArguments() is read with get() only after this check passes, so
            // the check must stay in front of that read.
            if (samsungAccountManager.hasConfirmFullNameArguments()) {

                getView().showConfirmFullName(samsungAccountManager.getConfirmFullNameArguments().get());
                getView().closeScreen();
                isConfirmingName = true;
            }

            return isConfirmingName;
        }

        /**
         * Like the name check, this handler closes the splash itself when it acts and returns
         * true, so routeUser adds no home navigation of its own.
         */
        boolean handlePendingSetup() {

            boolean handled = false;
            if (getView().hasPendingSetup()) {
                getView().showPendingSetup();
                getView().closeScreen();
                handled = true;
            }
            return handled;
        }

        /**
         * Reached from onRetry, from logged-out routing and from the one matched authorization
         * error. Unlike navigateToHome, it does not call closeScreen.
         */
        void navigateToLogin() {

            getView().clearSession();
            getView().showLogin();
        }

        /**
         * Used by the no-load path and by onLoadFailed. routeUser repeats the same two calls
         * inline instead of calling this method.
         */
        void navigateToHome() {

            getView().showHome();
            getView().closeScreen();
        }
    }
