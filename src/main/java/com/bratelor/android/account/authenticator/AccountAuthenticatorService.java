/*
 * Bound service that exposes the account authenticator's binder to the account manager. onCreate
 * builds an authenticator component from the application's component and injects the authenticator
 * field, which must happen before onBind reads that field. onBind returns the binder only for the
 * authenticator action and returns null for any other intent action.
 */
package com.bratelor.android.account.authenticator;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.di.component.AuthenticatorComponent;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountAuthenticatorService extends Service {
    @Inject AccountAuthenticator accountAuthenticator;

    private AuthenticatorComponent component;


    @Override
    public void onCreate() {
        super.onCreate();

        Timber.d("onCreate creating authenticator component");
        component = BrateLorApplication.from(this)
                .getComponent()
                .createAuthenticatorComponent();
        // Fills accountAuthenticator. Without this, onBind would dereference a null field.
        component.injectAccountAuthenticatorService(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        IBinder ret = null;
        if (intent.getAction().equals(AccountManager.ACTION_AUTHENTICATOR_INTENT)) {
            ret = accountAuthenticator.getIBinder();
        }
        return ret;
    }
}
