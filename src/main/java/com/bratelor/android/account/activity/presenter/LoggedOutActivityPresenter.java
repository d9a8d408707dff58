/*
 * Presenter for the logged-out account screen that turns bus events into view changes and records
 * a sign-in result for the account manager's caller. It is subscribed to the Otto bus only between
 * onResume and onPause, so events posted while the screen is paused never reach it. When an
 * AddAccountEvent leads to a new account, AuthTokenManager stores the account and the current
 * server URLs, and a result bundle is kept in memory. finishWithResult later hands that bundle, or
 * a cancellation, to the optional authenticator response.
 */
package com.bratelor.android.account.activity.presenter;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.AddAccountEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.activities.events.ToolbarStyleChangeEvent;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import fenrero.models.oauth.Authorization;

public class LoggedOutActivityPresenter extends BaseActivityPresenter<LoggedOutActivityPresentation> {
    private final ApiServerUrlContainer apiServerUrlContainer;
    private final AuthServerUrlContainer authServerUrlContainer;
    private final Bus bus;
    private final AuthTokenManager authTokenManager;
    private final MigrationManager migrationManager;
    /**
     * Set only by storeResult after an account is added. While it stays null, finishWithResult
     * reports a cancellation.
     */
    private Bundle result;
    /**
     * Null means there is no account-manager caller to answer, so every use is null-checked.
     */
    private final @Nullable AccountAuthenticatorResponse authenticatorResponse;

    @Inject
    public LoggedOutActivityPresenter(LoggedOutActivityPresentation view,
                                      ApiServerUrlContainer apiServerUrlContainer,
                                      AuthServerUrlContainer authServerUrlContainer,
                                      Bus bus,
                                      AuthTokenManager authTokenManager,
                                      MigrationManager migrationManager,
                                      @Nullable AccountAuthenticatorResponse authenticatorResponse) {
        super(view);
        this.apiServerUrlContainer = apiServerUrlContainer;
        this.authServerUrlContainer = authServerUrlContainer;
        this.bus = bus;
        this.authTokenManager = authTokenManager;
        this.authenticatorResponse = authenticatorResponse;
        this.migrationManager = migrationManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation with saved state.
        migrationManager.clearAccountType();
        // Only a fresh start shows the start fragment. When the screen is recreated,
        // savedInstanceState is non-null and the fragments already on screen are kept.
        if (savedInstanceState == null) {
            getView().showStartFragment();
        }
        if (authenticatorResponse != null) {
            // Tells the account manager's caller that the request is still in progress and the
            // screen is now handling it.
            authenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so @Subscribe methods run only while the screen is in
        // the foreground.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button navigates back through the view and consumes the click.
        // Other items go to the base presenter.
        if (item.getItemId() == android.R.id.home) {
            getView().goBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reports the stored result, or a cancellation, to the authenticator response if there is one.
     */
    public void finishWithResult() {
        if (authenticatorResponse != null) {
            if (result != null) {
                // Pass the result to the caller.
                authenticatorResponse.onResult(result);
            } else {
                // Tell the caller that this request was canceled.
                authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
        }
    }

    @Subscribe
    public void onChangeFragment(final ChangeFragmentEvent event) {
        getView().changeFragment(event.getFragment());
    }

    @Subscribe
    public void onActionBarVisibilityEvent(final ActionBarVisibilityEvent event) {
        getView().showToolbar(event.isVisible());
    }

    @Subscribe
    public void onActionBarTitleEvent(final ActionBarTitleEvent event) {
        getView().setTitle(event.getTitle());
    }

    @Subscribe
    public final void onAddAccountEvent(AddAccountEvent event) {
        String username = event.getAccountName();
        String type = event.getAccountType();
        Authorization authorization = event.getAuthorization();

        // The false flag leaves any token in the local preference in place, because
        // AuthTokenManager deletes it only when the flag is true. The call returns false when the
        // account manager refuses the account, for example when an account with that name and type
        // already exists.
        boolean accountAdded = authTokenManager.addAccount(username, type, authorization, false);

        // Server URLs are written only after the account exists, because AuthTokenManager's URL
        // setters do nothing when no account of the type is present.
        if (accountAdded) {
            if (apiServerUrlContainer != null) {
                authTokenManager.setApiServerUrl(apiServerUrlContainer.getApiServerUrl());
            }
            if (authServerUrlContainer != null) {
                authTokenManager.setAuthServerUrl(authServerUrlContainer.getAuthServerUrl());
            }
            // Nothing is stored on failure. A later finishWithResult therefore reports a
            // cancellation unless an earlier success already set the result.
            storeResult(username, authorization);
        }
    }

    @Subscribe
    public void onToolbarStyleChangeEvent(final ToolbarStyleChangeEvent event) {
        getView().setToolbarStyle(event.getTheme());
    }

    @VisibleForTesting
    void storeResult(String username, Authorization authorization) {
        Bundle bundle = new Bundle();
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, username);
        // The type is read from the string resource rather than from the event, which matches the
        // type AuthTokenManager uses for the account it just created.
        bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, getView().getString(R.string.account_type));
        // authorization must be non-null here. Its access token is returned to the caller under
        // KEY_AUTHTOKEN.
        bundle.putString(AccountManager.KEY_AUTHTOKEN, authorization.getAccessToken());
        result = bundle;
    }
}
