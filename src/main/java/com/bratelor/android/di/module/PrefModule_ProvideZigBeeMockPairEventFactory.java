/*
 * Returns the BooleanPreference produced by PrefModule.provideZigbeeMockPairEvent from the
 * SharedPreferences the provider yields. Nothing is computed at construction: the module and
 * provider are only stored. Each get() asks the provider and invokes the module method.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideZigBeeMockPairEventFactory
    implements Factory<BooleanPreference> {
  private final PrefModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideZigBeeMockPairEventFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The asserts catch null arguments only when assertions are enabled. Otherwise the
    // NullPointerException surfaces on the first get() instead of here.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {    return Preconditions.checkNotNull(
        module.provideZigbeeMockPairEvent(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefModule_ProvideZigBeeMockPairEventFactory(module, sharedPreferencesProvider);
  }
}
