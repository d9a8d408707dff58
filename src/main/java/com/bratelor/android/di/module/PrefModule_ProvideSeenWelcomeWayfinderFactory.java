/*
 * Builds the boolean preference from the module's provideSeenWelcomeWayfinder, supplying
 * SharedPreferences fetched from the provider. Each get calls the provider and the module again,
 * so this factory holds no instance.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideSeenWelcomeWayfinderFactory
    implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideSeenWelcomeWayfinderFactory(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    // Only checked with assertions enabled; otherwise a null module or provider fails once get
    // runs.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BooleanPreference get() {  
    // A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSeenWelcomeWayfinder(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new PrefModule_ProvideSeenWelcomeWayfinderFactory(module, sharedPreferencesProvider);
  }
}
