/*
 * Dagger factory that builds a new LoggedOutActivityPresenter on each get() call. It holds one
 * provider for each constructor parameter plus a members injector. get() takes a value from each
 * provider in constructor-parameter order, since Java evaluates arguments left to right. It then
 * constructs the presenter and runs the members injector on it, so any field or method injection
 * happens after the constructor. The static create() only forwards to the constructor.
 */
package com.bratelor.android.account.activity.presenter;

import android.accounts.AccountAuthenticatorResponse;

import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;
import com.bratelor.android.account.authenticator.AuthServerUrlContainer;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoggedOutActivityPresenter_Factory implements Factory<LoggedOutActivityPresenter> {
	/**
	 * Applied by MembersInjectors.injectMembers, which returns the same instance it injected, so
	 * get() can return that result directly.
	 */
	private final MembersInjector<LoggedOutActivityPresenter> membersInjector;
	private final Provider<LoggedOutActivityPresentation> presentationProvider;
	private final Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;
	private final Provider<AuthServerUrlContainer> authServerUrlContainerProvider;
	private final Provider<Bus> busProvider;
	private final Provider<AuthTokenManager> authTokenManagerProvider;
	private final Provider<MigrationManager> migrationManagerProvider;
	private final Provider<AccountAuthenticatorResponse> authenticatorResponseProvider;

	public LoggedOutActivityPresenter_Factory(
			MembersInjector<LoggedOutActivityPresenter> membersInjector,
			Provider<LoggedOutActivityPresentation> presentationProvider,
			Provider<ApiServerUrlContainer> apiServerUrlContainerProvider,
			Provider<AuthServerUrlContainer> authServerUrlContainerProvider,
			Provider<Bus> busProvider,
			Provider<AuthTokenManager> authTokenManagerProvider,
			Provider<MigrationManager> migrationManagerProvider,
			Provider<AccountAuthenticatorResponse> authenticatorResponseProvider) {
		// These asserts are checked only when JVM assertions are enabled. Without them, a null
		// provider fails later with a NullPointerException inside get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert presentationProvider != null;
		this.presentationProvider = presentationProvider;
		assert apiServerUrlContainerProvider != null;
		this.apiServerUrlContainerProvider = apiServerUrlContainerProvider;
		assert authServerUrlContainerProvider != null;
		this.authServerUrlContainerProvider = authServerUrlContainerProvider;
		assert busProvider != null;
		this.busProvider = busProvider;
		assert authTokenManagerProvider != null;
		this.authTokenManagerProvider = authTokenManagerProvider;
		assert migrationManagerProvider != null;
		this.migrationManagerProvider = migrationManagerProvider;
		assert authenticatorResponseProvider != null;
		this.authenticatorResponseProvider = authenticatorResponseProvider;
	}

	@Override
	public LoggedOutActivityPresenter get() {
		// Nothing is cached: each call creates a fresh presenter and calls every provider again.
		// Any sharing of dependencies between presenters has to come from the providers
		// themselves.
		return MembersInjectors.injectMembers(
				membersInjector,
				new LoggedOutActivityPresenter(
						presentationProvider.get(),
						apiServerUrlContainerProvider.get(),
						authServerUrlContainerProvider.get(),
						busProvider.get(),
						authTokenManagerProvider.get(),
						migrationManagerProvider.get(),
						authenticatorResponseProvider.get()));
	}

	public static Factory<LoggedOutActivityPresenter> create(
			MembersInjector<LoggedOutActivityPresenter> membersInjector,
			Provider<LoggedOutActivityPresentation> presentationProvider,
			Provider<ApiServerUrlContainer> apiServerUrlContainerProvider,
			Provider<AuthServerUrlContainer> authServerUrlContainerProvider,
			Provider<Bus> busProvider,
			Provider<AuthTokenManager> authTokenManagerProvider,
			Provider<MigrationManager> migrationManagerProvider,
			Provider<AccountAuthenticatorResponse> authenticatorResponseProvider) {
		return new LoggedOutActivityPresenter_Factory(
				membersInjector,
				presentationProvider,
				apiServerUrlContainerProvider,
				authServerUrlContainerProvider,
				busProvider,
				authTokenManagerProvider,
				migrationManagerProvider,
				authenticatorResponseProvider);
	}
}
