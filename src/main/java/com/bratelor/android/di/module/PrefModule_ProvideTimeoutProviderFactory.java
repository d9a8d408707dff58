/*
 * Produces the EnumPreference over TimeoutProvider values by passing the SharedPreferences from
 * its provider to PrefModule.provideTimeoutProvider. Building the factory, directly or through
 * create, only stores the module and the provider. The preference is built each time get() runs.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.data.TimeoutProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideTimeoutProviderFactory
    implements Factory<EnumPreference<TimeoutProvider>> {
  private final PrefModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideTimeoutProviderFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These asserts catch null arguments only when assertions are enabled. With them off, a null
    // module or provider shows up as a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnumPreference<TimeoutProvider> get() {    return Preconditions.checkNotNull(
        module.provideTimeoutProvider(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnumPreference<TimeoutProvider>> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefModule_ProvideTimeoutProviderFactory(module, sharedPreferencesProvider);
  }
}
