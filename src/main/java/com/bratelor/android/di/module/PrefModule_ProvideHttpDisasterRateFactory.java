/*
 * Builds the integer preference that the module's provideHttpDisasterRate creates from
 * SharedPreferences, which come from the injected provider. Each get calls both again, so nothing
 * is cached here.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideHttpDisasterRateFactory implements Factory<IntPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideHttpDisasterRateFactory(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    // These asserts run only with assertions enabled; without them a null argument fails once get
    // is called.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntPreference get() {  
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHttpDisasterRate(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new PrefModule_ProvideHttpDisasterRateFactory(module, sharedPreferencesProvider);
  }
}
