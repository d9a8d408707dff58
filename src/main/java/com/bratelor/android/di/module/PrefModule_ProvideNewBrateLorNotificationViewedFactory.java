/*
 * Resolves SharedPreferences through its provider and turns it into a BooleanPreference via the
 * module each time get() runs; the module and provider given to the constructor are its whole
 * state.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BooleanPreference from provideNewAppNotificationViewed.
 */
public final class PrefModule_ProvideNewBrateLorNotificationViewedFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideNewBrateLorNotificationViewedFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Because nothing is cached, the module method runs on each call; a null return becomes a
    // NullPointerException with the message below rather than a null preference.
    return Preconditions.checkNotNull(
        module.provideNewAppNotificationViewed(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideNewBrateLorNotificationViewedFactory(module, preferencesProvider);
  }
}
