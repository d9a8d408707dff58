/*
 * Dagger module that puts two objects, both supplied when the module is built, into the activity's
 * graph: the screen's presentation and an account-authenticator response that may be null. Each
 * provider method returns the same stored instance on every call, so a module has to be built for
 * each activity with these values already known.
 */
package com.bratelor.android.account.activity.di;

import android.accounts.AccountAuthenticatorResponse;
import android.support.annotation.Nullable;

import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class LoggedOutActivityModule {
    private final LoggedOutActivityPresentation presentation;
    private final AccountAuthenticatorResponse accountAuthenticatorResponse; // It can be null.

    public LoggedOutActivityModule(LoggedOutActivityPresentation presentation, @Nullable AccountAuthenticatorResponse accountAuthenticatorResponse) {
        this.presentation = presentation;
        this.accountAuthenticatorResponse = accountAuthenticatorResponse;
    }

    @Provides
    public LoggedOutActivityPresentation providePresentation() {
        return presentation;
    }

    @Provides
    @Nullable
    public AccountAuthenticatorResponse provideAccountAuthenticatorResponse() {
        return accountAuthenticatorResponse;
    }
}
