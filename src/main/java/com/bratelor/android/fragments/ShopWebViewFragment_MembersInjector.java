/*
 * Dagger MembersInjector that fills ShopWebViewFragment's five injected fields from Providers.
 * These are the four superclass fields that IconChooserFragment's injector also fills, followed by
 * authTokenManager. The providers are stored once and queried with get on every injectMembers
 * call.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ShopWebViewFragment_MembersInjector implements MembersInjector<ShopWebViewFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;

  public ShopWebViewFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<AuthTokenManager> authTokenManagerProvider) {  
    // The null checks are asserts, so they are active only when assertions are enabled.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  public static MembersInjector<ShopWebViewFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<AuthTokenManager> authTokenManagerProvider) {  
      return new ShopWebViewFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, authTokenManagerProvider);
  }

  @Override
  public void injectMembers(ShopWebViewFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParserProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.bus = busProvider.get();
    // authTokenManager must be set before onCreateView, because buildHeaders reads it for the
    // first page load.
    instance.authTokenManager = authTokenManagerProvider.get();
  }
}
