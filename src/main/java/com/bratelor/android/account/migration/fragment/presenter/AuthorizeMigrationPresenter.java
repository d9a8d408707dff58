/*
 * Drives the migration sign-in screen. onStart loads the current user to show their email. login
 * then sends that email with the entered password and stores the returned tokens. After that it
 * either runs performLogin, when a Samsung account is installed, or shows a confirm-account
 * prompt. performLogin exchanges authCode, which onActivityResult or onAuthenticationResult set
 * and onResume checks, for login details. Those details are saved to preferences before the view
 * goes to an already-existing-account, confirm-full-name or confirm-name screen. Every request is
 * added to subscriptionManager, which is refreshed in onStart and emptied in onStop.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.account.AuthenticationCallback;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;
import com.bratelor.android.account.model.LoginWrapper;
import com.bratelor.android.account.samsung.LoginIdProvider;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.Validator;

import icepick.State;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.oauth.Authorization;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AuthorizeMigrationPresenter extends BaseDialogFragmentPresenter<AuthorizeMigrationPresentation> implements AuthenticationCallback {
    private final AuthServerUrlContainer authServerUrlContainer;
    private final ApiServerUrlContainer apiServerUrlContainer;
    private final AuthTokenManager authTokenManager;
    private final CommonSchedulers schedulers;
    private final FeatureToggle featureToggle;
    private final LocationManager locationManager;
    private final LoginIdProvider loginIdProvider;
    private final LoginManager loginManager;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    /**
     * The email, access-token and refresh-token preferences share the StringPreference type and
     * are told apart only by constructor position. saveLoginAndProceed writes all four preferences
     * together.
     */
    private final StringPreference emailPreference;
    private final StringPreference accessTokenPreference;
    private final IntPreference expiresInPreference;
    private final StringPreference refreshTokenPreference;
    private final SamsungAccountManager samsungAccountManager;

    @State String email;
    @State String authCode;
    boolean confirmPending;


    @Inject
    AuthorizeMigrationPresenter(
        AuthorizeMigrationPresentation presentation,
        ApiServerUrlContainer apiServerUrlContainer,
        AuthServerUrlContainer authServerUrlContainer,
        AuthTokenManager authTokenManager,
        CommonSchedulers schedulers,
        FeatureToggle featureToggle,
        LocationManager locationManager,
        LoginIdProvider loginIdProvider,
        LoginManager loginManager,
        FenreRo fenreRo,
        SubscriptionManager subscriptionManager,
        StringPreference emailPreference,
        StringPreference accessTokenPreference,
        IntPreference expiresInPreference,
        StringPreference refreshTokenPreference,
        SamsungAccountManager samsungAccountManager) {
        super(presentation);

        this.apiServerUrlContainer = apiServerUrlContainer;
        this.authServerUrlContainer = authServerUrlContainer;
        this.authTokenManager = authTokenManager;
        this.schedulers = schedulers;
        this.featureToggle = featureToggle;
        this.locationManager = locationManager;
        this.loginIdProvider = loginIdProvider;
        this.loginManager = loginManager;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.emailPreference = emailPreference;
        this.accessTokenPreference = accessTokenPreference;
        this.expiresInPreference = expiresInPreference;
        this.refreshTokenPreference = refreshTokenPreference;
        this.samsungAccountManager = samsungAccountManager;
    }

    /**
     * Loading turns on before loadUser and stays on until handleUserLoaded or handleUserInfoError
     * turns it off; refresh runs before loadUser adds its subscription.
     */
    @Override public void onStart() {
        super.onStart();
        getView().setLoading(true);
        subscriptionManager.refresh();
        loadUser();
    }

    /**
     * The two checks are independent and can both fire in one resume. Without an authCode, any
     * progress dialog, such as the one onAuthorized shows, is hidden.
     */
    @Override public void onResume() {
        super.onResume();

        if (confirmPending) {
            confirmPending = false;
            getView().showSignInPrompt();
        }

        if (authCode != null) {
            performLogin();
        } else {
            getView().hideProgressDialog();
        }
    }

    /**
     * Pending requests are unsubscribed before the base class stops.
     */
    @Override public void onStop() {
        subscriptionManager.unsubscribeAll();
        super.onStop();
    }

    /**
     * Request code 0 with RESULT_OK sets authCode, making it non-null so the next onResume calls
     * performLogin. A cancelled result leaves authCode unchanged. Other request codes go to the
     * base class.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    authCode = "";
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Keeps the code and both server URLs only when the account is activated and a code is given;
     * both branches hide loading. The stored code is exchanged on a later onResume through
     * performLogin, not here.
     */
    @Override
    public void onAuthenticationResult(String authCode, String userId, String authServer, String apiServer, boolean isActivated, int expiresIn) {
        if (isActivated && authCode != null) {
            this.authCode = authCode;
            apiServerUrlContainer.setApiServerUrl(apiServer);
            authServerUrlContainer.setAuthServerUrl(authServer);
            getView().hideLoading();
        } else {
            getView().hideLoading();
        }
    }

    public void onSkip() {

    }

    public void onContinue() {
        getView().navigateBack();
    }

    /**
     * Returns true to report the back press as handled.
     */
    public boolean onBackPressed() {
        getView().dismissDialog();
        return true;
    }

    public void onHelp() {
        getView().showHelp();
    }

    /**
     * Any non-empty text enables submit, e.g. "a" enables it and "" disables it; no format check
     * happens here.
     */
    public void onEmailChanged(String s) {
        getView().setSubmitEnabled(s.length() > 0);
    }

    public void onPasswordFocusChanged(boolean hasFocus, String text) {
        if (!hasFocus) {
            validatePassword(text);
        }
    }

    /**
     * Only IME_ACTION_DONE starts login and returns true; any other action returns false so the
     * caller treats it as unhandled.
     */
    public boolean onPasswordAction(int actionId, String text) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login(text);
            handled = true;
        }
        return handled;
    }

    /**
     * Only the value passed by firstAvailableValue reaches handleUserLoaded; success and failure
     * both end the loading set in onStart.
     */
    void loadUser() {
        subscriptionManager.add(fenreRo.loadUser()
            .firstAvailableValue()
            .compose(schedulers.<User>ioTransformer())
            .subscribe(new RetrofitObserver<User>() {
                @Override public void onNext(User data) {
                    handleUserLoaded(data);
                }

                @Override public void onError(RetrofitError e) {
                    handleUserInfoError(e);
                }
            }));
    }

    void handleUserLoaded(User user) {
        email = user.getEmail();

        getView().setLoading(false);
        getView().setEmail(email);
    }

    void handleUserInfoError(RetrofitError e) {
        getView().setLoading(false);
        getView().showErrorText("Failed to fetch User Information.");
    }

    /**
     * validatePassword only sets or clears the error message and returns nothing here. The request
     * uses email from loadUser, and onAuthorized or handleLoginError each end loading.
     */
    public void login(String password) {
        validatePassword(password);

        getView().setLoading(true);

        subscriptionManager.add(fenreRo.login(email, password)
            .compose(schedulers.<Authorization>ioTransformer())
            .subscribe(new RetrofitObserver<Authorization>() {
                @Override public void onNext(final Authorization authorization) {
                    onAuthorized(authorization);
                }

                @Override public void onError(RetrofitError error) {
                    handleLoginError(error);
                }
            }));
    }

    /**
     * An empty password stops at the first branch and never reaches Validator. A password
     * Validator rejects gets the length message. Anything else clears the error.
     */
    void validatePassword(String password) {
        if (password.length() <= 0) {
            getView().showErrorMessage(R.string.authorize_error_password);
        } else if (!Validator.isValidPassword(password)) {
            getView().showErrorMessage(R.string.authorize_error_password_length);
        } else {
            getView().clearError();
        }
    }

    /**
     * The error detail is not shown; every login failure gets the same message.
     */
    void handleLoginError(RetrofitError exception) {
        getView().setLoading(false);
        getView().showErrorMessage(R.string.authenticate_error_failed);
    }

    /**
     * The success progress dialog stays up until onResume, saveLoginAndProceed or handleTokenError
     * hides it. With a Samsung account installed, performLogin runs with the current authCode.
     */
    void onAuthorized(Authorization authorization) {
        // The access token, refresh token and expiry from this Authorization are stored together.
        authTokenManager.saveTokens(authorization.getAccessToken(), authorization.getRefreshToken(), authorization.getExpiresIn());
        getView().setLoading(false);
        getView().showProgressDialog(R.string.authorize_account_success);

        if (samsungAccountManager.isSamsungAccountInstalled()) {
            performLogin();
        } else {
            showConfirmAccountPrompt();
        }
    }

    /**
     * The progress dialog from onAuthorized is closed before the failure message appears.
     */
    void handleTokenError(RetrofitError exception) {
        Timber.d(exception, "Fail to get access token");
        getView().hideProgressDialog();
        getView().showErrorMessage(R.string.authenticate_error_failed);
    }

    /**
     * Reached from saveLoginAndProceed whenever a Samsung account is installed. The two listed
     * codes return to the confirm-account prompt. Any other value opens the
     * already-existing-account screen with State.NONE and the login id or null. getError() must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    void handleAuthorizationError(Authorization authorization) {
        switch (authorization.getError()) {
            case "SAC_0102":
            case "SAC_0301":
                showConfirmAccountPrompt();
                break;
            default:
                getView().showSamsungAccountAlreadyExist(new SamsungAccountAlreadyExistArguments(LoginManager.State.NONE, loginIdProvider.getLoginId().orNull()));
                break;
        }
    }

    /**
     * Used when no Samsung account is installed after password login, and for the two codes in
     * handleAuthorizationError.
     */
    void showConfirmAccountPrompt() {
        // The flag makes onResume show the sign-in prompt.
        confirmPending = true;
        getView().showConfirmAccountPrompt();
    }

    /**
     * Called from onResume when authCode is set and from onAuthorized with a Samsung account
     * installed; each call adds a new subscription.
     */
    void performLogin() {
        // Chain: exchange authCode, fetch login details, then switch threads through
        // ioTransformer. Errors are logged and reported to the user.
        subscriptionManager.add(createLoginObservable()
            .flatMap(loginManager.refreshWrapper())
            .compose(schedulers.<LoginWrapper>ioTransformer())
            .subscribe(new RetrofitObserver<LoginWrapper>() {
                @Override public void onNext(LoginWrapper login) {
                    saveLoginAndProceed(login);
                }

                @Override public void onError(RetrofitError e) {
                    handleTokenError(e);
                }
            }));
    }

    Observable<LoginWrapper> createLoginObservable() {
        // The Authorization is wrapped with null for both other LoginWrapper slots, and
        // refreshWrapper continues from this wrapper.
        return loginManager.requestAuthorization(authCode)
            .map(new Func1<Authorization, LoginWrapper>() {
                @Override public LoginWrapper call(Authorization authorization) {
                    return new LoginWrapper(authorization, null, null);
                }
            });
    }

    /**
     * Stores the tokens from the authCode exchange in preferences, apart from those
     * authTokenManager saved in onAuthorized. With a Samsung account installed, the
     * authorization's error decides the route; otherwise shouldConfirmFullName does. Example: with
     * the toggle off, first name "Ana" and no last name, confirm-full-name opens with both names,
     * the stored location id, State.NONE and the user id. With both names present,
     * navigateToConfirmName runs.
     */
    void saveLoginAndProceed(LoginWrapper loginWrapper) {
        Authorization authorization = loginWrapper.getAuthorization();
        accessTokenPreference.set(authorization.getAccessToken());
        expiresInPreference.set(authorization.getExpiresIn());
        refreshTokenPreference.set(authorization.getRefreshToken());
        emailPreference.set(email);

        String firstName = extractFirstName(loginWrapper);
        String lastName = extractLastName(loginWrapper);

        // Hidden before every route, so none of the three leaves it open.
        getView().hideProgressDialog();

        if (samsungAccountManager.isSamsungAccountInstalled()) {
            handleAuthorizationError(loginWrapper.getAuthorization());
        } else if (shouldConfirmFullName(firstName, lastName)) {
            getView().showConfirmFullName(new ConfirmFullNameArguments(
                firstName,
                lastName,
                getLocationName(),
                LoginManager.State.NONE,
                getUserId(loginWrapper)
            ));
        } else {
            getView().navigateToConfirmName();
        }
    }

    String getUserId(LoginWrapper loginWrapper) {
        return loginWrapper.getAuthorization().getUserId().orNull();
    }

    /**
     * True when the toggle is on, even with both names present, or when either name is null or
     * empty. Example: toggle off, "Ana" and "" gives true; "Ana" and "Lee" gives false.
     */
    boolean shouldConfirmFullName(String firstName, String lastName) {
        return featureToggle.isEnabled(Feature.SAMSUNG_LOGIN_SHOW_CONFIRM_FULL_NAME)
               || Strings.isNullOrEmpty(firstName)
               || Strings.isNullOrEmpty(lastName);
    }

    /**
     * Returns null when the wrapper holds no user or the user has no first name; extractLastName
     * does the same for the last name.
     */
    String extractFirstName(LoginWrapper loginWrapper) {
        String firstName = null;

        com.google.common.base.Optional<User> userHolder = loginWrapper.getUser();
        if (userHolder.isPresent()) {
            User user = userHolder.get();
            firstName = user.getFirstName().orNull();
        }

        return firstName;
    }

    String extractLastName(LoginWrapper loginWrapper) {
        String lastName = null;

        com.google.common.base.Optional<User> userHolder = loginWrapper.getUser();
        if (userHolder.isPresent()) {
            User user = userHolder.get();
            lastName = user.getLastName().orNull();
        }

        return lastName;
    }

    /**
     * Returns the stored location id, or null when none is stored; it fills the location slot of
     * ConfirmFullNameArguments.
     */
    String getLocationName() {
        return locationManager.getStoredLocationId().orNull();
    }
}
