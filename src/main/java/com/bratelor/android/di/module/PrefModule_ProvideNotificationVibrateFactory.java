/*
 * Wraps PrefModule.provideNotificationVibrate as a Factory of BooleanPreference: get() obtains
 * SharedPreferences from its provider, hands it to the module and null-checks the returned
 * preference before giving it back.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideNotificationVibrateFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideNotificationVibrateFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    return Preconditions.checkNotNull(
        module.provideNotificationVibrate(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, so two create() calls with the same arguments yield
   * separate instances that share the same module and provider.
   */
  public static Factory<BooleanPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideNotificationVibrateFactory(module, preferencesProvider);
  }
}
