/*
 * Supplies NewAccessTokenRequestHelper objects to Dagger by taking one AuthTokenManager, one
 * DnsConfig and one OauthCredential from the three stored providers and passing them to the
 * helper's constructor. The static create method builds the factory from the providers. Each get
 * call goes through newInstance, which asks every provider again. No instance is cached here, so
 * two get calls give two separate helpers.
 */
package com.bratelor.android.util;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.DnsConfig;

public final class NewAccessTokenRequestHelper_Factory implements Factory<NewAccessTokenRequestHelper> {
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<DnsConfig> dnsConfigProvider;
  private final Provider<OauthCredential> oauthCredentialProvider;

  @Override
  public NewAccessTokenRequestHelper get() {
    return newInstance();
  }

  public NewAccessTokenRequestHelper_Factory(Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<OauthCredential> oauthCredentialProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException when newInstance calls it.
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert dnsConfigProvider != null;
    this.dnsConfigProvider = dnsConfigProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
  }

  public NewAccessTokenRequestHelper newInstance() {
    // The providers are called in constructor-argument order, one call each per new helper.
    return new NewAccessTokenRequestHelper(authTokenManagerProvider.get(), dnsConfigProvider.get(), oauthCredentialProvider.get());
  }

  public static Factory<NewAccessTokenRequestHelper> create(Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<OauthCredential> oauthCredentialProvider) {
    return new NewAccessTokenRequestHelper_Factory(authTokenManagerProvider, dnsConfigProvider, oauthCredentialProvider);
  }
}
