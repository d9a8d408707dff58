/*
 * Wraps the platform AccountManager for the app's account type. Access and refresh tokens are
 * stored as auth tokens, while the expiry time and the server URLs are stored as user data. Reads
 * and updates use the first account listed for the type and return null or absent, or do nothing,
 * when no account exists. A listener registered in the constructor keeps cachedAccounts current
 * and sends a logged-out broadcast when the last account of the type disappears.
 */
package com.bratelor.android.account.authenticator;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OnAccountsUpdateListener;
import android.accounts.OperationCanceledException;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Optional;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.account.samsung.SamsungAccountActionReceiver;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.oauth.Authorization;

import timber.log.Timber;

/**
 * Shim for reading and saving Account Manager data and tokens.
 *
 * Token Storage:
 * The AccountManager references two tokens: Access and Refresh. An access token stored in the
 * local preference takes precedence over the one held by the AccountManager.
 */
@Singleton
public class AuthTokenManager {
    public static int unsetValue = -1;

    private final AccountManager accountManager;
    private final Application application;
    private final StringPreference tokenPreference;
    /**
     * Snapshot of the type's accounts, refreshed on account changes and after successful removals.
     * The listener compares against it to detect that the last account is gone.
     */
    private Account[] cachedAccounts;

    private OnAccountsUpdateListener accountsUpdateListener = new OnAccountsUpdateListener() {
        @Override
        public void onAccountsUpdated(Account[] accounts) {
            Account brateLorAccount = null;
            // All that matters is whether some account of the type is present. The loop keeps the
            // last match.
            for (Account account : accounts) {
                if (account.type.equals(getAccountType())) {
                    brateLorAccount = account;
                }
            }
            if (brateLorAccount != null) {
                cachedAccounts = getAccounts();
            } else {
                // The broadcast fires only on the change from having accounts to having none. For
                // example, a cached length of 1 with no match now sends it once, and the
                // refreshed, empty cache stops repeats on later updates.
                if (cachedAccounts.length != 0) {
                    cachedAccounts = getAccounts();

                    // send LoggedOut Broadcast
                    final Intent intent = new Intent();
                    intent.setAction(SamsungAccountActionReceiver.brateLorLoggedOutAction);
                    // setClass makes the intent explicit, so it is delivered only to that receiver
                    // class.
                    intent.setClass(application.getApplicationContext(), SamsungAccountActionReceiver.class);
                    application.getApplicationContext().sendBroadcast(intent);
                }
            }
        }
    };

    @Inject
    AuthTokenManager(AccountManager accountManager,
                     Application application,
                     StringPreference tokenPreference) {
        this.accountManager = accountManager;
        this.application = application;
        this.tokenPreference = tokenPreference;
        // The cache is filled before the listener is added because the listener reads
        // cachedAccounts.length. Passing true makes the account manager call the listener once
        // right away, and the null handler delivers calls on the main thread.
        this.cachedAccounts = getAccounts();
        accountManager.addOnAccountsUpdatedListener(accountsUpdateListener, null, true);
    }

    /**
     * Get the current authorization token for the account, whichever
     * one has been registered in this case.
     */
    public String getAuthToken() {
        String accessToken;

        // A preference token wins even when no account exists. Otherwise the first account's
        // access token is peeked, which reads the stored value without contacting the
        // authenticator and gives null if none is stored.
        if (tokenPreference.isSet()) {
            accessToken = tokenPreference.get();
        } else {
            Account[] accounts = getAccounts();
            accessToken = accounts.length == 0
                    ? null
                    : accountManager.peekAuthToken(accounts[0], "com.bratelor.android");
        }
        return accessToken;
    }

    public void saveTokens(@NonNull String accessToken, @Nullable String refreshToken, @Nullable Integer expiresIn) {
        Account[] accounts = getAccounts();

        // With no account, nothing is saved, not even the access token.
        if (accounts.length == 0) {
            return;
        }

        accountManager.setAuthToken(accounts[0], "com.bratelor.android", accessToken);

        // Expiry is written only with a refresh token, and only when expiresIn is given. With no
        // refresh token, the previous refresh token and expiry stay.
        if (refreshToken != null) {
            accountManager.setAuthToken(accounts[0], "com.bratelor.android.refreshtoken", refreshToken);
            if (expiresIn != null) {
                // For example, an expiresIn of 3600 stores the current time plus 3,600,000 ms as a
                // decimal string.
                long expiryTime = computeExpiryTime(expiresIn);
                accountManager.setUserData(accounts[0], "com.bratelor.android.expiresin", String.valueOf(expiryTime));
            }
        }
    }

    public boolean addAccount(String email, String password, Authorization authorization, boolean useNewTokenPreference) {
        // An expiresIn of 0 maps to expiry 0, which addAccountWithTokens treats as "no expiry", so
        // no expiry user data is written.
        long expiryTime = (authorization.getExpiresIn() != 0) ? computeExpiryTime(authorization.getExpiresIn()) : 0;
        return addAccountWithTokens(
                email,
                password,
                authorization.getAccessToken(),
                authorization.getRefreshToken(),
                expiryTime,
                useNewTokenPreference);
    }

    private boolean addAccountWithTokens(String email, String password, String accessToken, @Nullable String refreshToken, long expiryTime, boolean useNewTokenPreference) {
        Account account = new Account(email, getAccountType());

        // Returns false when the account cannot be added, for example when one with this name and
        // type already exists. In that case no tokens are written and the preference is left
        // alone.
        boolean result = accountManager.addAccountExplicitly(account, password, null);
        if (result) {
            accountManager.setAuthToken(account, "com.bratelor.android", accessToken);
            if (refreshToken != null) {
                accountManager.setAuthToken(account, "com.bratelor.android.refreshtoken", refreshToken);
            }
            if (expiryTime > 0) {
                accountManager.setUserData(account, "com.bratelor.android.expiresin", String.valueOf(expiryTime));
            }

            // The preference token is cleared only when the caller asks. After that, getAuthToken
            // falls back to the access token just stored in the account manager.
            if (useNewTokenPreference && tokenPreference.isSet()) {
                tokenPreference.delete();
            }
        }

        return result;
    }

    /**
     * Determines whether the current user is logged in.
     * @return whether the authentication preference is saved or if the account manager holds an auth token.
     */
    public boolean isLoggedIn() {
        // An account whose access token is missing counts as logged out, even though the account
        // itself exists.
        return tokenPreference.isSet() || getAuthToken() != null;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public void removeAccount() {
        Account[] accounts = getAccounts();

        if (accounts.length == 0) {
            return;
        }

        // The removeAccount form with an Activity parameter and a Bundle result exists from API
        // level LOLLIPOP_MR1. Older levels use the form with a Boolean result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // With a null activity, any intent the authenticator needs is returned in the result
            // instead of being started.
            accountManager.removeAccount(
                    accounts[0],
                    null,
                    new AccountManagerCallback<Bundle>() {
                        @Override
                        public void run(AccountManagerFuture<Bundle> future) {
                            boolean removed;
                            try {
                                // A failed or cancelled request counts as "not removed" and leaves
                                // the cache as it was. The accounts listener still refreshes the
                                // cache if the account does go away.
                                removed = future.getResult().getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
                            } catch (OperationCanceledException | AuthenticatorException | IOException e) {
                                Timber.d(e, "could not get the result");
                                removed = false;
                            }
                            if (removed) {
                                cachedAccounts = getAccounts();
                            }
                        }
                    },
                    null);
        } else {
            accountManager.removeAccount(
                    accounts[0],
                    new AccountManagerCallback<Boolean>() {
                        @Override
                        public void run(AccountManagerFuture<Boolean> future) {
                            boolean removed;
                            try {
                                removed = future.getResult();
                            } catch (OperationCanceledException | AuthenticatorException | IOException e) {
                                Timber.d(e, "could not get the result");
                                removed = false;
                            }
                            if (removed) {
                                cachedAccounts = getAccounts();
                            }
                        }
                    },
                    null);
        }
    }

    /**
     * Reads the refresh token stored as an auth token on the first account. Returns null when
     * there is no account or no stored token.
     */
    public String getRefreshToken() {
        Account[] accounts = getAccounts();
        return accounts.length == 0
            ? null
            : accountManager.peekAuthToken(accounts[0], "com.bratelor.android.refreshtoken");
    }

    public Optional<String> getAuthServerUrl() {
        return getUserData("com.bratelor.android.authserverurl");
    }

    public void setAuthServerUrl(String authServerUrl) {
        setUserData("com.bratelor.android.authserverurl", authServerUrl);
    }

    public Optional<String> getApiServerUrl() {
        return getUserData("com.bratelor.android.apiserverurl");
    }

    public void setApiServerUrl(String apiServerUrl) {
        setUserData("com.bratelor.android.apiserverurl", apiServerUrl);
    }

    private long computeExpiryTime(@Nullable Integer expiresIn) {
        // Converts seconds to an absolute time in epoch milliseconds: for example, 3600 at time T
        // gives T + 3,600,000. The long cast before multiplying keeps the product from overflowing
        // int.
        return System.currentTimeMillis() + ((long) expiresIn) * 1000;
    }

    private String getAccountType() {
        // Every account this class creates or looks up uses this one type, so all lookups agree
        // with addAccountWithTokens.
        return application.getString(R.string.account_type);
    }

    private Account[] getAccounts() {
        return accountManager.getAccountsByType(getAccountType());
    }

    /**
     * Absent when there is no account or the key has no value on the first account.
     */
    private Optional<String> getUserData(String key) {
        Account[] accounts = getAccounts();
        return Optional.fromNullable(
                accounts.length == 0
                        ? null
                        : accountManager.getUserData(accounts[0], key)
        );
    }

    private void setUserData(String key, String value) {
        Account[] accounts = getAccounts();
        if (accounts.length == 0) {
            return;
        }

        // A null value is skipped rather than written, so any value already stored under the key
        // is kept.
        if (value != null) {
            accountManager.setUserData(accounts[0], key, value);
        }
    }
}
