/*
 * Builds ExtendEventListener for Dagger from six providers, one per constructor parameter. The
 * static create method wraps the providers. Each get() call asks every provider for a value and
 * passes the values to the constructor in its parameter order, so get() returns a new listener on
 * every call.
 */
package com.bratelor.android.common;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ExtendEventListener_Factory implements Factory<ExtendEventListener> {
  private final Provider<BooleanPreference> booleanPreferenceProvider;
  private final Provider<StringPreference> stringPreferenceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<Bus> busProvider;

  public ExtendEventListener_Factory(
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Bus> busProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException in get().
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public ExtendEventListener get() {  
    // The arguments follow the constructor's order: BooleanPreference, StringPreference,
    // SharedPreferences, FenreRo, SubscriptionManager, Bus. Any change to that constructor must be
    // mirrored here.
    return new ExtendEventListener(booleanPreferenceProvider.get(), stringPreferenceProvider.get(), sharedPreferencesProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), busProvider.get());
  }

  public static Factory<ExtendEventListener> create(
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Bus> busProvider) {
    // Does the same as calling the constructor directly; the factory caches no instance.
    return new ExtendEventListener_Factory(booleanPreferenceProvider, stringPreferenceProvider, sharedPreferencesProvider, fenreRoProvider, subscriptionManagerProvider, busProvider);
  }
}
