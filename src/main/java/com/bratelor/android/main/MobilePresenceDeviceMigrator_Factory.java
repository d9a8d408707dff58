/*
 * Dagger factory for MobilePresenceDeviceMigrator. It keeps eight providers and, in get(), passes
 * one value from each to the constructor by position; create() is a static wrapper around this
 * constructor.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.geofence.MobilePresenceIdStorageManager;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.DnsConfig;
import fenrero.FenreRo;

/**
 * Dagger factory. Each get() builds a new migrator, which builds its own FenreRo client and reads
 * the access token again.
 */
public final class MobilePresenceDeviceMigrator_Factory implements Factory<MobilePresenceDeviceMigrator> {
  /**
   * The FenreRo supplied here becomes the migrator's baseFenreRo, which loads the user and the
   * locations.
   */
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<DnsConfig> dnsConfigProvider;

  private final Provider<MobilePresenceIdStorageManager> storageManagerProvider;

  /**
   * This preference becomes migrationPreference, which is deleted after a migration that updates
   * at least one device.
   */
  private final Provider<StringPreference> preferenceProvider;

  /**
   * Any String provider passed in this position becomes the salt, since the parameter type alone
   * does not set it apart.
   */
  private final Provider<String> saltProvider;

  private final Provider<OauthCredential> oauthCredentialProvider;

  public MobilePresenceDeviceMigrator_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<MobilePresenceIdStorageManager> storageManagerProvider,
      Provider<StringPreference> preferenceProvider,
      Provider<String> saltProvider,
      Provider<OauthCredential> oauthCredentialProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert dnsConfigProvider != null;
    this.dnsConfigProvider = dnsConfigProvider;
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert saltProvider != null;
    this.saltProvider = saltProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
  }

  @Override
  public MobilePresenceDeviceMigrator get() {
    // The argument order must match the migrator's constructor parameters exactly; the two types
    // here that could be mixed up without a compile error are checked only by position.
    return new MobilePresenceDeviceMigrator(
        fenreRoProvider.get(),
        okHttpClientProvider.get(),
        authTokenManagerProvider.get(),
        dnsConfigProvider.get(),
        storageManagerProvider.get(),
        preferenceProvider.get(),
        saltProvider.get(),
        oauthCredentialProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching.
   */
  public static Factory<MobilePresenceDeviceMigrator> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DnsConfig> dnsConfigProvider,
      Provider<MobilePresenceIdStorageManager> storageManagerProvider,
      Provider<StringPreference> preferenceProvider,
      Provider<String> saltProvider,
      Provider<OauthCredential> oauthCredentialProvider) {
    return new MobilePresenceDeviceMigrator_Factory(fenreRoProvider, okHttpClientProvider, authTokenManagerProvider, dnsConfigProvider, storageManagerProvider, preferenceProvider, saltProvider, oauthCredentialProvider);
  }
}
