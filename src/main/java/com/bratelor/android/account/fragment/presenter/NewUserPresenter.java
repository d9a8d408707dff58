/*
 * Runs the new-user screen: the sign-in choice, the authorization check and the result of the
 * external authentication. signIn sets loginState to SIGNING_IN and, depending on
 * samsungAccountManager, either runs checkAuthorization or completes at once. checkAuthorization
 * requests an authorization and routes by its error code to the sign-up prompt or the
 * already-exists screen. The prompt hands control to the view's authenticate, with this presenter
 * as the callback, and onAuthenticationResult then marks the account as ST_MIGRATED and stores the
 * server URLs on success. Requests live in subscriptionManager, which is refreshed in onStart and
 * emptied in onStop.
 */
package com.bratelor.android.account.fragment.presenter;

import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.fragment.presentation.NewUserPresentation;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.oauth.Authorization;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class NewUserPresenter extends BaseFragmentPresenter<NewUserPresentation>
        implements AuthenticationCallback {

    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final SamsungAccountManager samsungAccountManager;
    private final LoginManager loginManager;
    private final LoginIdProvider loginIdProvider;
    private final AuthServerUrlContainer authServerUrlContainer;
    private final ApiServerUrlContainer apiServerUrlContainer;
    private final MigrationManager migrationManager;
    private final IntentManager intentManager;
    /**
     * Passed into the already-exists arguments; signIn sets it to SIGNING_IN, and an authorization
     * error or a failed authentication resets it to NONE.
     */
    LoginManager.State loginState = LoginManager.State.NONE;

    @Inject
    NewUserPresenter(NewUserPresentation newUserPresentation, FenreRo fenreRo,
                     SubscriptionManager subscriptionManager, CommonSchedulers schedulers,
                     @Nonnull SamsungAccountManager samsungAccountManager,
                     @Nonnull LoginManager loginManager, LoginIdProvider loginIdProvider,
                     ApiServerUrlContainer apiServerUrlContainer,
                     AuthServerUrlContainer authServerUrlContainer,
                     @Nonnull MigrationManager migrationManager, IntentManager intentManager) {
        super(newUserPresentation);
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.samsungAccountManager = samsungAccountManager;
        this.loginManager = loginManager;
        this.loginIdProvider = loginIdProvider;
        this.authServerUrlContainer = authServerUrlContainer;
        this.apiServerUrlContainer = apiServerUrlContainer;
        this.migrationManager = migrationManager;
        this.intentManager = intentManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on start so that requests added while the screen is visible are tracked.
        subscriptionManager.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops every tracked request when the screen stops, so no authorization handler runs
        // after onStop.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onAuthenticationResult(String loginId, String displayName, String authServerUrl, String apiServerUrl, boolean isSigningIn, int rawContactId) {
        // Perform step action
        if (isSigningIn && loginId != null) {
            markAsMigrated();
            apiServerUrlContainer.setApiServerUrl(apiServerUrl);
            this.authServerUrlContainer.setAuthServerUrl(authServerUrl);
            getView().onNextStep();
        } else {
            loginState = LoginManager.State.NONE;
            getView().onNextStep();
        }
    }

    public void cancel() {
        getView().onCancel();
    }

    public void signIn() {
        loginState = LoginManager.State.SIGNING_IN;
        // If neither check holds, signIn only changes loginState and leaves the view as it is.
        if (samsungAccountManager.isSamsungLoginProvider()) {
            checkAuthorization();
        } else if (samsungAccountManager.isNotBrateLorLogin()) {
            getView().onComplete();
        }
    }

    public void openLink(String url) {
        // The given url is passed straight to intentManager.sendFeedback.
        intentManager.sendFeedback(url);
    }

    void checkAuthorization() {
        if (samsungAccountManager.isSamsungAccountInstalled()) {
            // The authorization request is sent with an empty string; success goes to
            // handleAuthorization and errors go to onAuthorizationError.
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
            // When isSamsungAccountInstalled is false, no request is made and the sign-up prompt
            // opens directly.
            showSignUpPrompt();
        }
    }

    void onAuthorizationError(RetrofitError error) {
        Timber.d(error, "Failed to get Authorization");
        // loginState is reset so that a later already-exists screen does not carry SIGNING_IN from
        // this failed attempt.
        loginState = LoginManager.State.NONE;
        getView().showMessageRes(R.string.samsung_account_login_fail_message);
    }

    void handleAuthorization(Authorization authorization) {
        String error = authorization.getError();
        // The two listed codes open the sign-up prompt; any other value shows the already-exists
        // screen with loginState as it stands, which is SIGNING_IN when reached from signIn.
        switch (error) {
            case "SAC_0102":
            case "SAC_0301":
                showSignUpPrompt();
                break;
            default:
                getView().showAccountAlreadyExists(
                    new SamsungAccountAlreadyExistArguments(loginState,
                          loginIdProvider.getLoginId().orNull()));
                break;
        }
    }

    void showSignUpPrompt() {
        // The failure message is shown before authenticate is called, and null is passed as the
        // login id, unlike the decider presenter, which passes the stored text.
        getView().showMessageRes(R.string.samsung_account_login_fail_message);
        getView().authenticate(this, null);
    }

    void markAsMigrated() {
        // Records ST_MIGRATED through migrationManager, the same call the decider presenter uses
        // for a fetched account type.
        migrationManager.applyAccountType(AccountType.ST_MIGRATED);
    }
}
