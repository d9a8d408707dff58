/*
 * Account-manager authenticator for the app's account type that supports only adding a single
 * account through the LoggedOutActivity screen. If an account of the type already exists,
 * addAccount answers with an error bundle and shows a toast. Otherwise it returns an intent
 * carrying the caller's response, so the launched screen can answer the caller later. The removal,
 * cloning and import-from-credentials calls keep the platform defaults, and the remaining
 * operations throw UnsupportedOperationException.
 */
package com.bratelor.android.account.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.bratelor.android.R;
import com.bratelor.android.account.activity.LoggedOutActivity;

import javax.inject.Inject;

public class AccountAuthenticator extends AbstractAccountAuthenticator {

    private Context context;
    /**
     * Bound to the Looper of the thread that constructs the authenticator, which must have one.
     * Toasts are posted through it because addAccount is called on a binder thread.
     */
    private final Handler handler = new Handler();

    @Inject
    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The platform default allows removal of any account.
     */
    @Override
    public Bundle getAccountRemovalAllowed(AccountAuthenticatorResponse response, Account account) throws NetworkErrorException {
        return super.getAccountRemovalAllowed(response, account);
    }

    /**
     * The platform defaults for cloning and for adding from credentials both report a false result
     * through the response.
     */
    @Override
    public Bundle getAccountCredentialsForCloning(AccountAuthenticatorResponse response, Account account) throws NetworkErrorException {
        return super.getAccountCredentialsForCloning(response, account);
    }

    @Override
    public Bundle addAccountFromCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return super.addAccountFromCredentials(response, account, options);
    }

    /**
     * This operation and the ones after it are not offered for this account type, and calling them
     * throws.
     */
    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        final Bundle result;
        // Only one account of the configured type is allowed. For example, with one account
        // already present the array length is 1, so the request is refused.
        if (AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type)).length > 0) {
            result = new Bundle();
            final String message = context.getString(R.string.st_classic_app_name) + " account is already added.";

            // An error code with KEY_ERROR_MESSAGE makes the account manager fail the caller's
            // request with this message instead of starting any screen.
            result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_REMOTE_EXCEPTION);
            result.putString(AccountManager.KEY_ERROR_MESSAGE, message);

            // The toast needs a Looper thread, so it is shown from the handler rather than on the
            // binder thread that runs this method.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            final Intent intent = LoggedOutActivity.createIntent(context);
            // The response travels with the intent so the screen can later call onResult or
            // onError on it.
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

            result = new Bundle();
            // Returning KEY_INTENT tells the account manager to start this activity for the caller
            // instead of completing the request now.
            result.putParcelable(AccountManager.KEY_INTENT, intent);
        }
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
