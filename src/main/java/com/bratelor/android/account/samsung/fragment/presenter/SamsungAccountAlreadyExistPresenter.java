/*
 * Drives a screen that gets an access token through an outside activity, then signs the user in
 * and marks the account as migrated. startSamsungSignIn shows a progress dialog and hands the
 * client credentials to the view with no token. onActivityResult handles request codes 2 and 3,
 * the codes SamsungAccountManager.requestAccessToken picks for a null and a non-null expired
 * token. Two flags carry state from onActivityResult to onResume, which then starts the login,
 * keeps waiting, or hides the dialog. The login subscription is held by the subscription manager,
 * so stopping the fragment cancels it.
 */
package com.bratelor.android.account.samsung.fragment.presenter;

import android.app.Activity;
import android.content.Intent;

import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.delegate.LoginPresenterDelegate;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.model.LoginWrapper;
import com.bratelor.android.account.samsung.fragment.presentation.SamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.rx.RetrofitObserver;

public class SamsungAccountAlreadyExistPresenter extends BaseFragmentPresenter<SamsungAccountAlreadyExistPresentation> {
    private final SamsungAccountAlreadyExistArguments arguments;

    private final CommonSchedulers schedulers;

    private final LoginManager loginManager;

    private final LoginPresenterDelegate loginDelegate;

    private final OauthCredential oauthCredential;

    private final SubscriptionManager subscriptionManager;

    private final MigrationManager migrationManager;

    /**
     * True from a successful first token result until the follow-up result arrives. While it is
     * set, onResume does nothing and leaves the progress dialog up.
     */
    boolean accessTokenPending;

    /**
     * Set when the follow-up token request returns RESULT_OK. onResume clears it before calling
     * performLogin, so each result starts only one login.
     */
    boolean loginPending;

    @Inject
    SamsungAccountAlreadyExistPresenter(
            SamsungAccountAlreadyExistPresentation presentation,
            SamsungAccountAlreadyExistArguments arguments,
            CommonSchedulers schedulers,
            LoginManager loginManager,
            LoginPresenterDelegate loginDelegate,
            OauthCredential oauthCredential,
            SubscriptionManager subscriptionManager,
            MigrationManager migrationManager
    ) {
        super(presentation);
        this.arguments = arguments;
        this.schedulers = schedulers;
        this.loginManager = loginManager;
        this.loginDelegate = loginDelegate;
        this.oauthCredential = oauthCredential;
        this.subscriptionManager = subscriptionManager;
        this.migrationManager = migrationManager;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // An absent login id gives an empty title rather than a failure.
        final String pendingLoginId = arguments.getLoginId().or("");
        getView().showTitle(pendingLoginId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unsubscribeAll in onStop, so subscriptions added by performLogin live only
        // while the fragment is started.
        subscriptionManager.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the flags set by onActivityResult. With neither flag set, for example after a
        // cancelled first request, the dialog opened by startSamsungSignIn is closed here.
        if (!accessTokenPending) {
            if (loginPending) {
                loginPending = false;
                performLogin();
            } else {
                getView().hideProgressDialog();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    public void startSamsungSignIn() {
        // The dialog stays up until onResume or handleLoginError hides it. The null token marks
        // the first round; onActivityResult later passes the received token for the second round.
        getView().showProgressDialog(2131297720);
        getView().showAlreadyExistDialog(
                null,
                oauthCredential.getClientId(),
                oauthCredential.getClientSecret()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Access token requested without an expired token
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Stops onResume from hiding the progress dialog while the follow-up request
                    // runs.
                    accessTokenPending = true;
                    final String accessToken = data.getStringExtra("access_token");
                    // The first round's token is sent back as the token for the second round. When
                    // it reaches requestAccessToken, the non-null token selects request code 3.
                    getView().showAlreadyExistDialog(
                            accessToken,
                            oauthCredential.getClientId(),
                            oauthCredential.getClientSecret()
                    );
                }
                break;
            // Access token requested with an expired token
            case 3:
                // Cleared on any result, so a cancelled follow-up lets onResume hide the progress
                // dialog.
                accessTokenPending = false;
                if (resultCode == Activity.RESULT_OK) {
                    loginPending = true;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    void performLogin() {
        // signIn's result goes through refreshWrapper before it reaches the observer. The
        // subscription is registered so that onStop cancels a login still in flight.
        subscriptionManager.add(
                loginManager.signIn(null)
                        .flatMap(loginManager.refreshWrapper())
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver<LoginWrapper>() {
                            @Override
                            public void onNext(LoginWrapper loginWrapper) {
                                handleLoginSuccess(loginWrapper);
                            }

                            @Override
                            public void onError(RetrofitError re) {
                                handleLoginError(re);
                            }
                        })
        );
    }

    void handleLoginError(RetrofitError re) {
        // The progress dialog is hidden on every error path, before the error is shown.
        getView().showAccountDetails("Account Management", "Unsuccessful Login Attempt");
        getView().hideProgressDialog();

        switch (re.getCode()) {
            // Codes 400 and 401 get an extra message, fetched with getString for a fixed id. Every
            // other code takes the default branch with the generic text only.
            case HttpURLConnection.HTTP_BAD_REQUEST:
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                getView().showErrorWithMessage(
                        re,
                        "Error logging in.",
                        getView().getString(2131297319)
                );
                break;
            default:
                getView().showError(re, "Error logging in.");
        }
    }

    void handleLoginSuccess(LoginWrapper loginWrapper) {
        // The state comes from the screen arguments, not from the login result, and is passed to
        // the delegate unchanged.
        final LoginManager.State state = arguments.getState();
        switch (state) {
            case SIGNING_UP:
                getView().setEmail("Account created, exiting Create Account screen");
                break;
            case SIGNING_IN:
                getView().setEmail("Login complete, exiting Login screen");
                break;
            default:
                break;
        }

        // Applied for every state, including those with no message above, and before the delegate
        // is told of the result.
        migrationManager.applyAccountType(AccountType.ST_MIGRATED);
        loginDelegate.onSignUpResult(loginWrapper, state);
    }
}
