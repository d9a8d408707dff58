/*
 * Bridges BrateLorModule.provideFenreRoBuilder to Dagger's Factory interface. The constructor, or
 * create, captures the module and six providers. get() draws one value from each provider, passes
 * them to the module method, then rejects a null builder. One input is an AuthenticatorKit
 * provider, so this factory sits downstream of whatever supplies the kit, and each get() here also
 * triggers that supplier.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.FenreRo;

/**
 * Supplies a FenreRo.Builder from six dependencies. No instance is kept here, so every get() asks
 * each provider again and calls provideFenreRoBuilder again.
 */
public final class BrateLorModule_ProvideFenreRoBuilderFactory implements Factory<FenreRo.Builder> {
  private final BrateLorModule module;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<DnsConfig> dnsConfigProvider;

  private final Provider<OauthCredential> oauthCredentialProvider;

  /**
   * Plain String binding with no qualifier on it here; its value fills provideFenreRoBuilder's
   * fourth parameter and comes from whichever provider the caller passes in.
   */
  private final Provider<String> stringProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Requested last in get(), so any kit construction happens only after the other five
   * dependencies have been obtained.
   */
  private final Provider<AuthenticatorKit> authenticatorKitProvider;

  public BrateLorModule_ProvideFenreRoBuilderFactory(
      BrateLorModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<String> stringProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticatorKit> authenticatorKitProvider) {
    // Assertions are off unless enabled on the JVM, so these lines do not guarantee non-null
    // fields; a null provider shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert dnsConfigProvider != null;
    this.dnsConfigProvider = dnsConfigProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert authenticatorKitProvider != null;
    this.authenticatorKitProvider = authenticatorKitProvider;
  }

  @Override
  public FenreRo.Builder get() {
    // Java evaluates arguments left to right, so dependencies are requested in this order. The
    // order must match provideFenreRoBuilder's parameter list. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFenreRoBuilder(
          authTokenManagerProvider.get(),
          dnsConfigProvider.get(),
          oauthCredentialProvider.get(),
          stringProvider.get(),
          okHttpClientProvider.get(),
          authenticatorKitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor and exposes only
   * the Factory type.
   */
  public static Factory<FenreRo.Builder> create(
      BrateLorModule module,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<String> stringProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthenticatorKit> authenticatorKitProvider) {
    return new BrateLorModule_ProvideFenreRoBuilderFactory(module, authTokenManagerProvider, dnsConfigProvider, oauthCredentialProvider, stringProvider, okHttpClientProvider, authenticatorKitProvider);
  }
}
