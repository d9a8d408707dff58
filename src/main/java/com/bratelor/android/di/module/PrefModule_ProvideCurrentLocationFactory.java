/*
 * Builds the current-location string preference by passing SharedPreferences from the injected
 * provider into the module's provideCurrentLocation. Both the provider and the module are called
 * again on every get, so nothing is cached here.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideCurrentLocationFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideCurrentLocationFactory(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    // These asserts only run with assertions enabled; otherwise a null argument shows up later as
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {  
    // A null preference from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCurrentLocation(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new PrefModule_ProvideCurrentLocationFactory(module, sharedPreferencesProvider);
  }
}
