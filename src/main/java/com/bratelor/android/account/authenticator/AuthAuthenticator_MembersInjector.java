/*
 * Fills the four @Inject fields of an AuthAuthenticator from the providers passed to create or to
 * the constructor. injectMembers rejects a null target, takes AuthTokenManager,
 * NewAccessTokenRequestHelper and DebugLogger from their providers at once, and wraps the FenreRo
 * provider in a DoubleCheck lazy. That lazy caches the first value its get() returns.
 */
package com.bratelor.android.account.authenticator;

import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.NewAccessTokenRequestHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AuthAuthenticator_MembersInjector implements MembersInjector<AuthAuthenticator> {
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider;
  private final Provider<DebugLogger> debugLoggerProvider;

  public AuthAuthenticator_MembersInjector(Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider,
      Provider<DebugLogger> debugLoggerProvider) {  
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert newAccessTokenRequestHelperProvider != null;
    this.newAccessTokenRequestHelperProvider = newAccessTokenRequestHelperProvider;
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static MembersInjector<AuthAuthenticator> create(
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider,
      Provider<DebugLogger> debugLoggerProvider) {  
    return new AuthAuthenticator_MembersInjector(authTokenManagerProvider, fenreRoProvider, newAccessTokenRequestHelperProvider, debugLoggerProvider);
  }

  @Override
  public void injectMembers(AuthAuthenticator instance) {
    // Fails fast instead of writing fields into a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers takes fresh values from the providers and builds a new Lazy
    // wrapper.
    instance.authTokenManager = authTokenManagerProvider.get();
    // The field is a Lazy, so FenreRo is not obtained here but on its first get().
    instance.fenreRo = DoubleCheck.lazy(fenreRoProvider);
    instance.newAccessTokenRequestHelper = newAccessTokenRequestHelperProvider.get();
    instance.debugLogger = debugLoggerProvider.get();
  }
}
