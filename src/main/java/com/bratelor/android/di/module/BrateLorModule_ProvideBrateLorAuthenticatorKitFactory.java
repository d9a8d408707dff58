/*
 * Bridges BrateLorModule.provideBrateLorAuthenticatorKit to Dagger's Factory interface. The
 * constructor, or the static create method that forwards to it, stores the module and six
 * providers. get() pulls one value from each provider, calls the module method with them, and
 * checks the result for null. The module and all provider fields are final, so the wiring is fixed
 * once the factory is built.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.NewAccessTokenRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;

/**
 * Supplies an AuthenticatorKit. Each get() calls provideBrateLorAuthenticatorKit anew, so
 * whether one kit is shared depends on how callers scope this factory.
 */
public final class BrateLorModule_ProvideBrateLorAuthenticatorKitFactory implements Factory<AuthenticatorKit> {
  /**
   * Owner of the provider method; the factory itself builds nothing and only gathers the arguments
   * for it.
   */
  private final BrateLorModule module;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<DnsConfig> dnsConfigProvider;

  private final Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OauthCredential> oauthCredentialProvider;

  public BrateLorModule_ProvideBrateLorAuthenticatorKitFactory(
      BrateLorModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<OauthCredential> oauthCredentialProvider) {
    // These asserts run only when the JVM has assertions enabled. With them off, a null argument
    // is stored as is and fails later, as a NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert dnsConfigProvider != null;
    this.dnsConfigProvider = dnsConfigProvider;
    assert newAccessTokenRequestHelperProvider != null;
    this.newAccessTokenRequestHelperProvider = newAccessTokenRequestHelperProvider;
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
  }

  /**
   * Each call asks all six providers again, so whether dependencies are shared between kits
   * depends on how those providers are scoped, not on this method.
   */
  @Override
  public AuthenticatorKit get() {
    // Arguments are requested left to right and must line up with
    // provideBrateLorAuthenticatorKit's parameters. A null result throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideBrateLorAuthenticatorKit(
          authTokenManagerProvider.get(),
          dnsConfigProvider.get(),
          newAccessTokenRequestHelperProvider.get(),
          debugLoggerProvider.get(),
          retrofitProvider.get(),
          oauthCredentialProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the Factory
   * interface type, so callers need not name this class.
   */
  public static Factory<AuthenticatorKit> create(
      BrateLorModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<NewAccessTokenRequestHelper> newAccessTokenRequestHelperProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<OauthCredential> oauthCredentialProvider) {
    return new BrateLorModule_ProvideBrateLorAuthenticatorKitFactory(module, authTokenManagerProvider, dnsConfigProvider, newAccessTokenRequestHelperProvider, debugLoggerProvider, retrofitProvider, oauthCredentialProvider);
  }
}
