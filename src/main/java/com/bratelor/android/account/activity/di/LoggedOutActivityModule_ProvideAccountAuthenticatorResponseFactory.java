/*
 * Dagger factory that binds the authenticator response by delegating each get() call to
 * LoggedOutActivityModule's provider method. It has no null check, unlike the presentation
 * factory, because that provider is marked @Nullable, so a null response reaches the presenter
 * unchanged.
 */
package com.bratelor.android.account.activity.di;

import android.accounts.AccountAuthenticatorResponse;

import dagger.internal.Factory;

public final class LoggedOutActivityModule_ProvideAccountAuthenticatorResponseFactory
		implements Factory<AccountAuthenticatorResponse> {
	private final LoggedOutActivityModule module;

	public LoggedOutActivityModule_ProvideAccountAuthenticatorResponseFactory(LoggedOutActivityModule module) {
		// The assert runs only when JVM assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public AccountAuthenticatorResponse get() {
		return provideAccountAuthenticatorResponse();
	}

	public static Factory<AccountAuthenticatorResponse> create(LoggedOutActivityModule module) {
		return new LoggedOutActivityModule_ProvideAccountAuthenticatorResponseFactory(module);
	}

	/**
	 * Proxies {@link LoggedOutActivityModule#provideAccountAuthenticatorResponse()}.
	 */
	public AccountAuthenticatorResponse provideAccountAuthenticatorResponse() {
		return module.provideAccountAuthenticatorResponse();
	}
}
