/*
 * Builds MobilePresenceDeviceMigrator instances from ten providers, one for each constructor
 * argument. The constructor, or create, stores the providers once. Each later get() asks every
 * provider for a value and passes the ten values, in declared order, to a new migrator. The
 * factory keeps no migrator of its own, so whether instances or the values handed in are shared is
 * decided by the providers it was given.
 */
package com.bratelor.android.main.helper;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import fenrero.AuthenticatorKit;
import fenrero.DnsConfig;
import fenrero.FenreRo;

public final class MobilePresenceDeviceMigrator_Factory implements Factory<MobilePresenceDeviceMigrator> {
  private final Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider;

  private final Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider;

  private final Provider<OauthCredential> oauthCredentialProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<DnsConfig> dnsConfigProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  /**
   * An unqualified String provider: whichever String binding is wired here becomes the ninth
   * constructor argument. Callers must keep stringPreferenceProvider and stringProvider in this
   * order so each lands on the matching migrator parameter.
   */
  private final Provider<String> stringProvider;

  private final Provider<AuthenticatorKit> authenticatorKitProvider;

  public MobilePresenceDeviceMigrator_Factory(
      Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider,
      Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider,
      Provider<OauthCredential> oauthCredentialProvider, Provider<FenreRo> fenreRoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<StringPreference> stringPreferenceProvider, Provider<String> stringProvider,
      Provider<AuthenticatorKit> authenticatorKitProvider) {
    // Each assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails with a NullPointerException at the first get() instead.
    assert mobilePresenceDeviceManagerProvider != null;
    this.mobilePresenceDeviceManagerProvider = mobilePresenceDeviceManagerProvider;
    assert mobilePresenceIdStorageManagerProvider != null;
    this.mobilePresenceIdStorageManagerProvider = mobilePresenceIdStorageManagerProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert dnsConfigProvider != null;
    this.dnsConfigProvider = dnsConfigProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert authenticatorKitProvider != null;
    this.authenticatorKitProvider = authenticatorKitProvider;
  }

  @Override
  public MobilePresenceDeviceMigrator get() {
    // Calls the providers one after another in argument order, so a provider that throws stops the
    // build before the later providers are asked. Every call yields a fresh migrator.
    return new MobilePresenceDeviceMigrator(mobilePresenceDeviceManagerProvider.get(), mobilePresenceIdStorageManagerProvider.get(), oauthCredentialProvider.get(), fenreRoProvider.get(), okHttpClientProvider.get(), authTokenManagerProvider.get(), dnsConfigProvider.get(), stringPreferenceProvider.get(), stringProvider.get(), authenticatorKitProvider.get());  }

  /**
   * Static entry point that does the same as the public constructor. It returns the factory typed
   * as Factory, so callers depend only on get().
   */
  public static Factory<MobilePresenceDeviceMigrator> create(
      Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider,
      Provider<MobilePresenceIdStorageManager> mobilePresenceIdStorageManagerProvider,
      Provider<OauthCredential> oauthCredentialProvider, Provider<FenreRo> fenreRoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<StringPreference> stringPreferenceProvider, Provider<String> stringProvider,
      Provider<AuthenticatorKit> authenticatorKitProvider) {
    return new MobilePresenceDeviceMigrator_Factory(mobilePresenceDeviceManagerProvider, mobilePresenceIdStorageManagerProvider, oauthCredentialProvider, fenreRoProvider, okHttpClientProvider, authTokenManagerProvider, dnsConfigProvider, stringPreferenceProvider, stringProvider, authenticatorKitProvider);
  }
}
